package com.dorvalin.ralrolor.backend.solution.api

import com.dorvalin.ralrolor.backend.search.model.SearchArticleResponse
import com.dorvalin.ralrolor.backend.search.model.SearchPayload
import com.dorvalin.ralrolor.backend.search.model.SolutionArticleContent

import hi.a_2
import hi.f_2
import hi.o_2
import hi.s_2
import hi.t_2

import lf.u_2

interface SolutionApi {

    /**
     * SolutionRepositoryImpl keeps only the articles from this response.
     */
    @o_2("/api/_/search/solutions")
    fun searchSolution(@a_2 searchPayload: SearchPayload): u_2<SearchArticleResponse>

    /**
     * The caller passes the account language, or "en" when the account has none.
     */
    @f_2("/api/_/solutions/articles/{id}/article_content")
    fun getSolutionItem(@s_2("id") articleId: String, @t_2("language") language: String): u_2<SolutionArticleContent>

}
