package com.valvitor.syvitro.app.services

import android.content.Context
import com.valvitor.syvitro.domain.RestClient
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.HashMap

/**
 * Texts kept on the server per portal (legal conditions, privacy policy...), by key.
 */
class LiteralService {
    companion object {
        /**
         * The texts of the comma-separated keys, delivered on the main thread.
         */
        fun literals(context: Context, portalId: Int, keys: String): Observable<HashMap<String, String>> =
                RestClient.getInstance(context).apiServiceWithoutErrorHandler
                        .getLiterals(portalId, keys)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
    }
}
