/*
 * Static logging helpers write a message, or an object's toString, under a tag that defaults to
 * "log", at both verbose and info level. Every call is gated by isEnabled, which returns false, so
 * nothing is written.
 */
package com.valvitor.syvitro.app.utils

import android.util.Log

class CLog {

    companion object {

        private const val DEFAULT_TAG = "log"

        fun print(message:String){
            print(DEFAULT_TAG, message)
        }

        fun print(ob:Any){
            print(DEFAULT_TAG, ob)
        }

        fun print(tag:String, message:String){

            if(isEnabled()) {
                Log.v(tag, message)
                Log.i(tag, message)
            }
        }

        fun print(tag:String, ob:Any){
            if(isEnabled()) {
                Log.v(tag, ob.toString())
                Log.i(tag, ob.toString())
            }
        }
        
        // Logging is switched off
        private fun isEnabled(): Boolean {
            return false
        }

    }
}
