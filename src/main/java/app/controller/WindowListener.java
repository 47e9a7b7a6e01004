/*
 * Window lifecycle callbacks. NetSwitchController uses start, stop with its sync result, and
 * destroy.
 */
package app.controller;

public interface WindowListener {

    public void onWindowStart();

    public void onWindowStop(int reuslt);

    public void onWindowCreate();

    public void onWindowHide();

    public void onWindowResume();

    public void onWindowDestory();
}
