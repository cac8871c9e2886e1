/*
 * Fetches an article by id in the view model's coroutine scope and, on success, binds the returned
 * detail to the screen through ArticleDetailArgs.
 */
package app.ui.vm

import androidx.lifecycle.viewModelScope
import app.api.ApiResult
import app.navigation.ArticleDetailArgs
import com.eltemex.app.data.Article
import kotlinx.coroutines.launch

fun ArticleDetailVm.getArticleDetail(article: Article) {
    /** update article with detail **/
    viewModelScope.launch {
        // Position is 1 while the request runs and returns to 0 only on success; any other result
        // leaves it at 1.
        position.set(1)
        when (val apiResult = articleRepo.getArticle(article.id)) {
            is ApiResult.Success -> {
                position.set(0)

                (apiResult.value as? Article)?.let { articleDetail -> bindArticle(ArticleDetailArgs(articleDetail)) }
            }
            else -> {}
        }
    }
}
