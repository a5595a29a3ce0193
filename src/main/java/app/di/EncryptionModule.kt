/*
 * Binds Encryption to a new RsaEncryption built with the supplied Android Context.
 */
package app.di

import android.content.Context
import com.dorvalin.ralrolor.backend.login.encryption.Encryption
import com.dorvalin.ralrolor.backend.login.encryption.RsaEncryption

class EncryptionModule {

  fun provideEncryption(context: Context): Encryption {
    return RsaEncryption(context)
  }
}
