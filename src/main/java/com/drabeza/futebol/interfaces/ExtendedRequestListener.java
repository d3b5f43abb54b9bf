/*
 * Extends the RoboSpice request listener with two parameterless hooks, onPreExecute and
 * onPostExecute.
 */
package com.drabeza.futebol.interfaces;

import com.octo.android.robospice.request.listener.RequestListener;

public interface ExtendedRequestListener<RESULT> extends RequestListener<RESULT> {

    public void onPreExecute ();
    
    public void onPostExecute ();
}
