package com.drabeza.futebol.util;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Permite que um objeto {@link Updater} execute uma tarefa após um tempo
 * definido. A atualização pode ser agendada a qualquer tempo.
 *
 */
public class DataUpdateManager {

    private Updater updater;

    private Timer timer;
    private TimerTask timerTask;

    public DataUpdateManager(Updater updater) {
        this.updater = updater;
    }

    /**
     * Agenda a execução da atualização em {@code delay} milissegundos.
     * A execução anterior será automaticamente cancelada, caso exista.
     *
     * @param delay tempo em milissegundos até a atualização ser executada.
     */
    public void schedule(long delay) {
        // Any pending run is cancelled first, so at most one timer and one task exist at a time.
        cancel();

        // A negative delay only cancels, and afterwards isScheduled returns false.
        if (delay >= 0) {
            // Each schedule creates a new Timer, which means a new background thread, so
            // execUpdate runs off the caller's thread.
            timer = new Timer();
            timerTask = new UpdateTask(this);
            timer.schedule(timerTask, delay);
        }
    }

    /**
     * Verifica se existe uma execução agendada.
     *
     * @return {@code true} se existe uma execução agendada, {@code false}
     * caso contrário.
     */
    public boolean isScheduled() {
        // This stays true after the task has already fired, because only cancel clears the timer.
        return timer != null;
    }

    /**
     * Assim que chamado inicia a execução da atualização, caso não exista
     * uma execução agendada.
     */
    public void start() {
        // This does nothing while a timer exists, even one whose single run has already finished.
        if (timer == null) {
            schedule(0);
        }
    }

    private void executeUpdate() {
        // After detach the task still fires, but nothing is called.
        if (this.updater != null) {
            this.updater.execUpdate();
        }
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            // The purge drops the cancelled tasks from the queue before the reference to the timer
            // is released.
            timer.purge();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    public static interface Updater {
        /**
         * Este método será chamado na thread de execução designada pela
         * classe {@link DataUpdateManager}.
         */
        public void execUpdate();
    }

    /**
     * Drops the updater, so a timer that is still pending fires without effect; this does not
     * cancel the timer.
     */
    public void detach() {
        this.updater = null;
    }

    /**
     * The task holds the manager only weakly, so a scheduled timer does not keep the manager
     * alive.
     */
    private static class UpdateTask extends TimerTask {

        private WeakReference<DataUpdateManager> managerRef;

        public UpdateTask(DataUpdateManager dataUpdateManager) {
            this.managerRef = new WeakReference<DataUpdateManager>(dataUpdateManager);
        }

        @Override
        public void run() {
            DataUpdateManager manager = managerRef.get();
            if (manager != null) {
                manager.executeUpdate();
            }
        }
    }
}
