package com.valvitor.syvitro.app.services;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.syvitro.library.crosscutting.IEventEmitter;
import com.valvitor.syvitro.app.activities.BaseActivity;
import com.valvitor.syvitro.crosscutting.enums.ErrorDialogs;

import java.util.Date;

/**
 * Contract for showing and closing the app's dialogs. Showing one dialog closes the others, and at
 * most one error kind is tracked as visible at a time.
 */
public interface ICustomDialogService extends IEventEmitter{

    /**
     * Define el texto del boton de aceptar para el dialogo de confirmacion
     * @param stringId
     */
    void setButtonOkStringId(int stringId);

    /**
     * Define el texto del boton de cancelar para el dialogo de confirmacion
     * @param stringId
     */
    void setButtonCancelStringId(int stringId);

    /**
     * Muestra el dialogo de carga
     */
    void showLoadingDialog();

    /**
     * Muestra el dialogo de error con un mensaje
     * @param message
     */
    void showErrorDialog(String message);

    /**
     * Muestra el dialogo de error y finaliza la activity que lo origina
     *
     * @param errorMessage
     * @param activity
     */
    void showFinishErrorDialog(String errorMessage, BaseActivity activity);

    /**
     * Devuelve el dialogo de informacion.
     * @param message Mensaje a mostrar en el dialogo
     * @param acceptOnClickListener Evento que va a ejecutarse al hacer check en el boton aceptar.
     * @param isCancelable define si el dialog es cancelable o no.
     */
    Dialog getInformationDialog(String message, View.OnClickListener acceptOnClickListener, boolean isCancelable);

    /**
     * Muestra el dialogo de error con un mensaje
     * @param message
     */
    void showErrorDialog(String message, final ErrorDialogs errorDialogToShow);

    /**
     * Shows an error dialog in its return mode. Like showErrorDialog, it is skipped while the same
     * error kind is already visible, and closes other dialogs first.
     */
    void showBackDialog(String message, final ErrorDialogs errorDialogToShow);

    /**
     * Indica si se esta mostrando un error en pantalla
     * @return
     */
    boolean isErrorDialogOnScreen();

    /**
     * Muestra el dialogo de informacion con un mensaje
     * @param message
     */
    void showInformationDialog(String message);

    /**
     * Muestra el dialogo de nueva alerta con un mensaje
     * @param message
     */
    void showNewAlertDialog(String message);

    /**
     * Muestra el dialogo de confirmacion con un mensaje
     * @param message
     * @param onClickListener
     */
    void showConfirmationDialog(String message, View.OnClickListener onClickListener);

    /**
     * Muestra el dialogo de confirmacion con un mensaje y un acceptButtonText personalizado
     *
     * @param message
     * @param onClickListener
     * @param okMessageId
     */
    void showConfirmationDialog(String message, View.OnClickListener onClickListener, int okMessageId);

    /**
     * Muestra el dialogo para seleccionar una fecha
     * @param date
     * @param minDate
     * @param maxDate
     * @param inputId
     */
    void showDatePickerDialog(Date date, Date minDate, Date maxDate, Integer inputId);

    /**
     * titleId and itemsId are resource ids. The dialog is built on the given activity, and
     * cancelling only closes the list.
     */
    void showOptionListDialog(int titleId, int itemsId, DialogInterface.OnClickListener onClickListener, Activity activity);

    /**
     * Esconde todos los dialogos
     */
    void dismissAllDialogs();

    /**
     * Cierra un dialogo que contiene opciones (Lista de elementos, etc.)
     */
    void dismissOptionListDialog();

    /**
     * Cierra el dialogo de carga
     */
    void dismissLoadingDialog();

    /**
     * Cierra el dialogo de browser
     */
    void dismissBrowserDialog();

    /**
     * Cierra el dialogo de error
     */
    void dismissErrorDialog();

    /**
     * Cierra el dialogo de nueva alerta
     */
    void dismissNewAlertDialog();

    /**
     * Cierra el dialogo de confirmacion
     */
    void dismissConfirmationDialog();

    /**
     * Closes the information dialog, including one returned by getInformationDialog.
     */
    void dismissInformationDialog();

    /**
     * Cierra el dialogo de seleccionar fecha
     */
    void dismissDatePickerDialog();
}
