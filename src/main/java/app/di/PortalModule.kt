/*
 * Creates the PortalApi implementation through Retrofit from the interface's annotated methods.
 */
package app.di

import com.dorvalin.ralrolor.backend.portal.api.PortalApi
import retrofit2.Retrofit

class PortalModule {

  fun providePortalApi(retrofit: Retrofit): PortalApi {
    return retrofit.create(PortalApi::class.java)
  }
}
