/*
 * Supplies OSS federation tokens from a function looked up through getService under the name
 * OSSProvider. It is exposed as one process-wide instance.
 */
package com.norrovel.libmedia.oss

import android.annotation.SuppressLint
import android.content.Context

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import io.github.evnevan.android.ext.getService

@Deprecated("3.0.8之后进行删除")
class CredentialProviderFactory private constructor(
    private val context: Context
) : OSSFederationCredentialProvider() {

  /**
   * Looked up on the first token request; after that, each getFederationToken call invokes the
   * same function again.
   */
  private val tokenProvider: () -> OSSFederationToken by lazy {
    context.getService<() -> OSSFederationToken>("OSSProvider")
  }

  override fun getFederationToken(): OSSFederationToken {
    return tokenProvider.invoke()
  }

  companion object {
    @SuppressLint("StaticFieldLeak")
    private var instance: CredentialProviderFactory? = null

    @JvmStatic
    fun getInstance(context: Context): CredentialProviderFactory {
      if (instance == null) {
        // Keeps the application context rather than the caller's, so the static instance holds no
        // activity.
        instance = CredentialProviderFactory(context.applicationContext)
      }

      return instance!!
    }
  }
}
