package app.download

import androidx.annotation.DrawableRes

/** One intro page: its picture, title and subtitle. */
data class OnBoardingItem(
    @DrawableRes
    val image: Int,
    val title: String,
    val subtitle: String
)
