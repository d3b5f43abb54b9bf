package com.drabeza.futebol.util;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.drabeza.futebol.interfaces.OnKeyboardVisibilityListener;

import java.lang.ref.WeakReference;

public class KeyboardVisibility {

    /**
     * Ainda não se tem um meio de detectar quando o teclado está visível ou não
     * no Android. É possível pegar o tamanho da tela e do teclado, e por consequente
     * determinar se este está visível ou não, e é assim que implementamos.
     *
     * <p>Atenção: este método não remove os observers do layout. Para evitar
     * vazamento de memória, basta chamar
     * {@link #removeKeyboardListener(Activity, KeyboardListener)}</p>.
     *
     * @param activity     a {@link Activity} que possui um teclado.
     * @param visibilityOf uma implementação da interface para receber a notificação
     * @return a instância de {@link KeyboardListener} relacionada, para que possa
     * ser utilizada novamente em {@link #removeKeyboardListener(Activity, KeyboardListener)}.
     */
    public static KeyboardListener addKeyboardListener(final Activity activity, final OnKeyboardVisibilityListener visibilityOf) {

        // The first child of the content frame is the root of the layout set by the activity.
        final View layout = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

        final KeyboardListener listener = new KeyboardListener(activity, visibilityOf);
        layout.getViewTreeObserver().addOnGlobalLayoutListener(listener);

        return listener;
    }

    /**
     * Remove o listener previamente adicionado para evitar vazamento de memória.
     *
     * @param activity o mesmo valor de quando este listener foi adicionado.
     * @param listener a instância de listener que foi adicionada.
     */
    public static void removeKeyboardListener(final Activity activity, final KeyboardListener listener) {
        final View layout = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Below Jelly Bean only the deprecated remove method exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            //noinspection deprecation
            layout.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        } else {
            layout.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    public static class KeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * Weak references keep the listener from holding the activity or the callback alive.
         */
        private final WeakReference<OnKeyboardVisibilityListener> listenerRef;

        private final WeakReference<View> viewRef;

        private final Rect visibleFrame = new Rect();
        private boolean keyboardOpen;

        public KeyboardListener(Activity activity, OnKeyboardVisibilityListener listener) {
            this.listenerRef = new WeakReference<OnKeyboardVisibilityListener>(listener);
            this.viewRef = new WeakReference<View>(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        }

        @Override
        public void onGlobalLayout() {
            final View layout = viewRef.get();
            final OnKeyboardVisibilityListener listener = listenerRef.get();

            if (layout != null) {
                layout.getWindowVisibleDisplayFrame(visibleFrame);

                // The root height minus the visible frame height gives the space the keyboard
                // takes up.
                final int heightDiff     = layout.getRootView().getHeight() - (visibleFrame.bottom - visibleFrame.top);
                // More than 75dp is taken as the keyboard being open; on a screen of density 2
                // that is 150 px.
                final float thresholdPx  = 75 * layout.getResources().getDisplayMetrics().density;
                final boolean keyboardNowOpen = heightDiff > thresholdPx;

                // Reports changes only. The first state starts as false, so a closed keyboard is
                // not reported at the start.
                if (keyboardNowOpen != keyboardOpen) {
                    keyboardOpen = keyboardNowOpen;
                    if (listener != null) {
                        listener.onKeyboardVisibilityChanged(keyboardOpen);
                    }
                }
            }
        }

    }

}
