package com.eltemex.app.data

/**
 * Stock images picked at random for a store, recipe or voucher that has none (placeholders).
 */
object Config {
    @JvmField
    val RANDOM_IMAGES_STORE = arrayOf(
        "https://img.example.com/stores/1.png",
        "https://img.example.com/stores/2.png",
        "https://img.example.com/stores/3.png",
    )

    @JvmField
    val RANDOM_IMAGES_VOUCHER = arrayOf(
        "https://img.example.com/vouchers/1.png",
        "https://img.example.com/vouchers/2.png",
    )
}
