/*
 * Retrofit declarations for solution search and single-article retrieval, each giving one RxJava
 * Single per request.
 */
package com.dorvalin.ralrolor.backend.solution.api

import com.dorvalin.ralrolor.backend.search.model.SearchArticleResponse
import com.dorvalin.ralrolor.backend.search.model.SearchPayload
import com.dorvalin.ralrolor.backend.search.model.SolutionArticleContent

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Single

interface SolutionApi {

    /**
     * The payload is serialized as the request body by whichever converter the Retrofit instance
     * uses.
     */
    @POST("/api/_/search/solutions")
    fun searchSolution(@Body searchPayload: SearchPayload): Single<SearchArticleResponse>

    /**
     * The article id fills the path segment, and the language is sent as a query parameter.
     */
    @GET("/api/_/solutions/articles/{id}/article_content")
    fun getSolutionItem(@Path("id") articleId: String, @Query("language") language: String): Single<SolutionArticleContent>

}
