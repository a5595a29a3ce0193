/*
 * Retrofit endpoints, as RxJava types, for listing scenario automations and for running one
 * scenario. A single ticket uses a PUT with its id in the path, and many tickets use a POST with
 * the ids in the body.
 */
package com.dorvalin.ralrolor.backend.scenario

import com.dorvalin.ralrolor.backend.scenario.model.ScanarioAutoMationResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.POST

interface ScenarioApi {

    @GET("/api/_/scenario_automations")
    fun getScenarioList() : Single<ScanarioAutoMationResponse>

    @POST("/api/_/tickets/bulk_execute_scenario")
    fun executeBulkScenario(
        @Body payload: BulkScenarioPayload
    ):Completable

    @Headers("Content-Type: application/json")
    @PUT("/api/_/tickets/{id}/execute_scenario")
    fun executeScenario(@Path("id") id:String,@Body req:ExecuteScenarioRequest):Completable



}
