package com.drabeza.futebol.interfaces;

import com.octo.android.robospice.e.a.c_2;

/**
 * Adds hooks that run before and after a request.
 */
public interface ExtendedRequestListener<RESULT> extends c_2<RESULT> {

    public void onPreExecute ();
    
    public void onPostExecute ();
}
