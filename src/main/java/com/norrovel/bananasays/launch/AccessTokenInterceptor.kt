package com.norrovel.bananasays.launch

import c.ac
import c.u

class AccessTokenInterceptor(private val productToken: () -> String): u {
    override fun intercept(chain: u.a_2): ac {
        val request = chain.a()

        val url = request.a().o()

        // Invoked on every request, so a changed token applies to the next call.
        val header = request.c().b().a("B-ACCESS-TOKEN", productToken.invoke())

        val newRequest = request.e()
            .a(header.a())
            .a(url.c())
            .d()
        return chain.a(newRequest)
    }
}
