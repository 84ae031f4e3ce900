package com.valvitor.syvitro.app.services;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.crashlytics.android.Crashlytics;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.BaseActivity;
import com.valvitor.syvitro.app.services.dialogs.CustomConfirmationDialog;
import com.valvitor.syvitro.app.services.dialogs.CustomDatePickerDialog;
import com.valvitor.syvitro.app.services.dialogs.CustomErrorDialog;
import com.valvitor.syvitro.app.services.dialogs.CustomInformationDialog;
import com.valvitor.syvitro.app.services.dialogs.CustomLoadingDialog;
import com.valvitor.syvitro.app.services.dialogs.CustomNewAlertDialog;
import com.valvitor.syvitro.app.services.dialogs.ICustomBrowserDialog;
import com.valvitor.syvitro.app.services.dialogs.ICustomConfirmationDialog;
import com.valvitor.syvitro.app.services.dialogs.ICustomDatePickerDialog;
import com.valvitor.syvitro.app.services.dialogs.ICustomDialog;
import com.valvitor.syvitro.app.services.dialogs.ICustomErrorDialog;
import com.valvitor.syvitro.app.services.dialogs.ICustomInformationDialog;
import com.valvitor.syvitro.app.services.dialogs.ICustomLoadingDialog;
import com.valvitor.syvitro.app.services.dialogs.ICustomNewAlertDialog;
import com.valvitor.syvitro.crosscutting.enums.ErrorDialogs;
import com.valvitor.syvitro.crosscutting.utils.ValidationParams;

import java.util.Date;

/**
 * Keeps one reference per dialog kind, and every show method calls dismissAllDialogs first, so
 * opening any tracked dialog closes the others. The error state is static and shared by all
 * instances.
 */
public class CustomDialogService implements ICustomDialogService{

    private boolean isCustomLoadingDialogVisible;
    private ICustomLoadingDialog customLoadingDialog;
    private ICustomErrorDialog customErrorDialog;
    private ICustomInformationDialog customInformationDialog;
    private ICustomNewAlertDialog customNewAlertDialog;
    private ICustomConfirmationDialog customConfirmationDialog;
    private ICustomDatePickerDialog customDatePickerDialog;
    private ICustomBrowserDialog customBrowserDialog;
    private final Context context;
    private Dialog customOptionListDialog;

    /**
     * Static, so shared by every instance of this service. Null means no error dialog is marked
     * visible. It is set after an error dialog is shown and cleared only by the error dismiss
     * listeners.
     */
    private static ErrorDialogs errorDialogVisible;

    /**
     * The error dialog that set errorDialogVisible. Only its dismissal clears the flag.
     */
    private static Object errorDialogShown;

    /**
     * Both ids last for one confirmation only: unsetButtons resets them to 0 once a confirmation
     * dialog is shown, so callers must set them again before each call.
     */
    public int buttonOkStringId;
    public int buttonCancelStringId;


    /**
     * Constructor de la clase CustomDialogService
     * @param context
     */
    public CustomDialogService(Context context) {
        this.context = context;
    }

    /**
     * Define el texto del boton de aceptar para el dialogo de confirmacion
     *
     * @param stringId
     */
    @Override
    public void setButtonOkStringId(int stringId) {
        this.buttonOkStringId = stringId;
    }

    /**
     * Define el texto del boton de cancelar para el dialogo de confirmacion
     *
     * @param stringId
     */
    @Override
    public void setButtonCancelStringId(int stringId) {
        this.buttonCancelStringId = stringId;
    }

    //region Loading

    /**
     * Muestra el dialogo de carga
     */
    @Override
    public void showLoadingDialog() {
        if (customLoadingDialog == null){
            initializeCustomLoadingDialog();
        }

        // The flag is set after dismissAllDialogs because dismissLoadingDialog clears it. Setting
        // it earlier would be undone, and the next call would show the dialog again.
        if (!isCustomLoadingDialogVisible) {
            dismissAllDialogs();
            customLoadingDialog.show();

            isCustomLoadingDialogVisible = true;
        }
    }

    /**
     * Same as showLoadingDialog, but returns the instance. If it is already visible, the existing
     * dialog is returned and nothing is shown again.
     */
    public ICustomLoadingDialog showLoading(){
        if (customLoadingDialog == null){
            initializeCustomLoadingDialog();
        }

        if (!isCustomLoadingDialogVisible) {
            dismissAllDialogs();
            customLoadingDialog.show();

            isCustomLoadingDialogVisible = true;
        }

        return customLoadingDialog;
    }

    private void initializeCustomLoadingDialog() {
        customLoadingDialog = getLoading();
        // A new loading dialog starts as not visible, whatever the flag held before.
        isCustomLoadingDialogVisible = false;
    }

    /**
     * Muestra el dialogo de error con un mensaje
     *
     * @param message
     */
    @Override
    public void showErrorDialog(String message) {
        showErrorDialog(message, ErrorDialogs.Others);
    }

    /**
     * Muestra el dialogo de error y finaliza la activity que lo origina
     *
     * @param errorMessage
     * @param activity
     */
    @Override
    public void showFinishErrorDialog(String errorMessage, BaseActivity activity) {
        // Unlike showErrorDialog, this does nothing while any error kind is marked visible. It
        // marks itself as Others, so a later Others error is ignored until this one is dismissed.
        if (errorDialogVisible == null){
           dismissAllDialogs();
           customErrorDialog = getError(activity);
           customErrorDialog.setMessage(errorMessage);
           customErrorDialog.show();
           errorDialogVisible = ErrorDialogs.Others;
           errorDialogShown = customErrorDialog;
        }
    }

    /**
     * Devuelve el dialogo de informacion.
     * @param message Mensaje a mostrar en el dialogo
     * @param acceptOnClickListener Evento que va a ejecutarse al hacer check en el boton aceptar.
     * @param isCancelable define si el dialog es cancelable o no.
     * @return
     */
    @Override
    public Dialog getInformationDialog(String message, View.OnClickListener acceptOnClickListener, boolean isCancelable){
        // Returns null for an empty message. The dialog is built but not shown, and is stored so
        // dismissAllDialogs can still close it once the caller shows it.
        Dialog result = null;
        if (!ValidationParams.isEmptyString(message)) {
            customInformationDialog = getInformation();
            customInformationDialog.setAcceptBtnClickListener(acceptOnClickListener);
            customInformationDialog.setMessage(message);
            ((CustomInformationDialog)customInformationDialog).setCancelable(isCancelable);
            result = (CustomInformationDialog) customInformationDialog;
        }
        return result;
    }

    //region Error

    private ICustomErrorDialog getError(BaseActivity activity) {
        CustomErrorDialog result = null;

        // Returns null when the service has no context.
        if (context != null){
            result = new CustomErrorDialog(context);
            result.setOnDismissListener(getOnDismissFinishErrorListener(activity));
        }

        return result;
    }

    /**
     * Método que retorna el evento a ejecutar cuando se cierre el dialogo de error.
     * @param activity
     * @return
     */
    public DialogInterface.OnDismissListener getOnDismissFinishErrorListener(final BaseActivity activity){
            return new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // The flag is cleared before finishing when this dialog set it, so an error
                    // can be shown again after the activity closes.
                    if (dialog == errorDialogShown) {
                        errorDialogVisible = null;
                        errorDialogShown = null;
                    }
                    //Finaliza la actividad
                    activity.finish();
                }
            };
    }

    /**
     * Muestra el dialogo de error con un mensaje
     *
     * @param message
     */
    @Override
    public void showErrorDialog(String message, ErrorDialogs erroDialogToShow) {
        //Si se va a mostrar un error con al mismo mensaje, el error anterior se sobrepone.
        // Si se va a mostrar el dialogo de backlogin es importante mostrarlo aunque haya uno de error
        if (errorDialogVisible == null || errorDialogVisible != erroDialogToShow) {
            // A different error kind replaces the visible one. Other dialogs are closed even when
            // the message is empty and nothing new is shown.
            dismissAllDialogs();

            if (!ValidationParams.isEmptyString(message)) {
                customErrorDialog = getError();
                if (customErrorDialog != null) {
                    customErrorDialog.setMessage(message);
                    customErrorDialog.show();
                    //Se notifica que se es visible un dialogo de error
                    errorDialogVisible = erroDialogToShow;
                    errorDialogShown = customErrorDialog;
                }
            }
        }
    }

    /**
     * Builds a new dialog on every call. Its dismiss listener clears the shared error flag.
     */
    protected ICustomErrorDialog getError() {
        CustomErrorDialog result = new CustomErrorDialog(context);
        result.setOnDismissListener(getOnDismissErrorListener());
        return result;
    }

    protected DialogInterface.OnDismissListener getOnDismissErrorListener() {
        return new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dialog == errorDialogShown) {
                    errorDialogVisible = null; //se notifica que no hay un dialogo de error visible
                    errorDialogShown = null;
                }
            }
        };
    }
    /**
     * Indica si se esta mostrando un error en pantalla
     *
     * @return
     */
    @Override
    public boolean isErrorDialogOnScreen() {
        return errorDialogVisible != null;
    }

    /**
     * A new start of the app has no error dialog on screen.
     */
    static void forgetErrorDialogOnScreen() {
        errorDialogVisible = null;
        errorDialogShown = null;
    }

    //region Information

    /**
     * Muestra el cuadro de dialogoerror
     *
     * @param message
     */
    @Override
    public void showBackDialog(String message, ErrorDialogs erroDialogToShow) {
        //Si se va a mostrar un error con al mismo mensaje, el error anterior se sobrepone.
        // Si se va a mostrar el dialogo de backlogin es importante mostrarlo aunque haya uno de error
        if (errorDialogVisible == null || errorDialogVisible != erroDialogToShow) {
            dismissAllDialogs();

            if (!ValidationParams.isEmptyString(message)) {
                // This dialog is not stored in customErrorDialog, so dismissErrorDialog and
                // dismissAllDialogs do not close it. The flag clears only through its own dismiss
                // listener.
                CustomErrorDialog errorDialog = (CustomErrorDialog) getError();
                if (errorDialog != null) {
                    errorDialog.setMessage(message);
                    errorDialog.forceReturn();
                    errorDialog.show();
                }
                //Se notifica que se es visible un dialogo de error
                errorDialogVisible = erroDialogToShow;
                errorDialogShown = errorDialog;
            }
        }
    }

    /**
     * Muestra el dialogo de informacion con un mensaje
     *
     * @param message
     */
    @Override
    public void showInformationDialog(String message) {
        // Dismissal happens before the message check, so an empty message leaves no dialog on
        // screen.
        dismissAllDialogs();

        if (!ValidationParams.isEmptyString(message)) {
            customInformationDialog = getInformation();
            if (customInformationDialog != null) {
                customInformationDialog.setMessage(message);
                customInformationDialog.show();
            }
        }
    }

    /**
     * Muestra el dialogo de informacion.
     * @param message Mensaje a mostrar en el dialogo
     * @param acceptOnClickListener Evento que va a ejecutarse al hacer check en el boton aceptar.
     * @param isCancelable define si el dialog es cancelable o no.
     */
    public void showInformationDialog(String message, View.OnClickListener acceptOnClickListener, boolean isCancelable){
        dismissAllDialogs();

        if (!ValidationParams.isEmptyString(message)) {
            customInformationDialog = getInformation();
            if (customInformationDialog != null) {
                customInformationDialog.setAcceptBtnClickListener(acceptOnClickListener);
                customInformationDialog.setMessage(message);
                ((CustomInformationDialog)customInformationDialog).setCancelable(isCancelable);
                customInformationDialog.show();
            }
        }
    }

    //region NewAlert

    /**
     * Muestra el dialogo de nueva alerta con un mensaje
     *
     * @param message
     */
    @Override
    public void showNewAlertDialog(String message) {
        dismissAllDialogs();

        if (!ValidationParams.isEmptyString(message)) {
            customNewAlertDialog = getNewAlert();
            customNewAlertDialog.setMessage(message);
            customNewAlertDialog.show();
        }
    }

    //region Confirmation

    /**
     * Muestra el dialogo de confirmacion con un mensaje
     *
     * @param message
     * @param onClickListener
     */
    @Override
    public void showConfirmationDialog(String message, View.OnClickListener onClickListener) {
        // Uses whatever ok id was set since the last confirmation, or 0 if none was set.
        this.showConfirmationDialog(message, onClickListener, this.buttonOkStringId);
    }

    @Override
    public void showConfirmationDialog(String message, View.OnClickListener onClickListener, int okMessageId) {
        dismissAllDialogs();

        if (!ValidationParams.isEmptyString(message)) {
            customConfirmationDialog = getConfirmation(onClickListener);
            customConfirmationDialog.setMessage(message);
            customConfirmationDialog.setButtonOkStringId(okMessageId);
            // The cancel id always comes from the field, even when a custom ok id is passed.
            customConfirmationDialog.setButtonCancelStringId(this.buttonCancelStringId);
            customConfirmationDialog.show();

            // Reset after show so these ids do not carry over into the next confirmation.
            unsetButtons();
        }
    }

    /**
     * Elimina el dialogo de confirmaci&oacute;n personalizado
     */
    public void destroyCustomComfirmationDialog() {
        // Drops the reference without dismissing it. A visible confirmation then stays open, and
        // dismissAllDialogs can no longer close it.
        customConfirmationDialog = null;
    }
    
    //region DatePicker

    /**
     * Muestra el dialogo para seleccionar una fecha
     *
     * @param date
     * @param minDate
     * @param maxDate
     */
    @Override
    public void showDatePickerDialog(Date date, Date minDate, Date maxDate, Integer inputId) {
        // Unlike the message dialogs, there is no input check; the dates and inputId are passed
        // through as given.
        dismissAllDialogs();

        customDatePickerDialog = getDatePicker();
        customDatePickerDialog.setInputId(inputId);
        customDatePickerDialog.setDate(date);
        customDatePickerDialog.setMinDate(minDate);
        customDatePickerDialog.setMaxDate(maxDate);
        customDatePickerDialog.show();
    }

    @Override
    public void showOptionListDialog(int titleId, int itemsId, DialogInterface.OnClickListener onClickListener, Activity activity) {
        dismissAllDialogs();

        // Built on the given activity rather than the service context.
        AlertDialog.Builder imageSourceDialogBuilder = new AlertDialog.Builder(activity);
        imageSourceDialogBuilder.setTitle(titleId);
        imageSourceDialogBuilder.setItems(itemsId, onClickListener);
        // A null listener means the cancel button only closes the dialog.
        imageSourceDialogBuilder.setNegativeButton(R.string.cancel, null);
        customOptionListDialog = imageSourceDialogBuilder.create();
        customOptionListDialog.show();
    }

    /**
     * Every dismissal, however it happens, clears the loading flag through this listener.
     */
    protected ICustomLoadingDialog getLoading() {
        CustomLoadingDialog result = new CustomLoadingDialog(this.context);
        result.setOnDismissListener(getOnDismissLoadingListener());
        return result;
    }

    protected DialogInterface.OnDismissListener getOnDismissLoadingListener() {
        return new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isCustomLoadingDialogVisible = false;
            }
        };
    }

    protected ICustomInformationDialog getInformation() {
        return new CustomInformationDialog(this.context);
    }

    protected ICustomNewAlertDialog getNewAlert() {
        return new CustomNewAlertDialog(this.context);
    }

    //region Protected
    protected ICustomConfirmationDialog getConfirmation(View.OnClickListener onClickListener) {
        return new CustomConfirmationDialog(this.context, onClickListener);
    }

    /**
     * Obtiene una instancia del dialogo de choose date
     *
     */
    protected ICustomDatePickerDialog getDatePicker() {
        return new CustomDatePickerDialog(this.context);
    }

    //region public

    /**
     * Esconde todos los dialogos
     */
    @Override
    public void dismissAllDialogs() {
        // The loading dialog is closed second, which resets its flag. An exception from one
        // dismissal skips the ones after it; it is logged, not rethrown.
        try{
            dismissInformationDialog();
            dismissLoadingDialog();
            dismissErrorDialog();
            dismissBrowserDialog();
            dismissNewAlertDialog();
            dismissConfirmationDialog();
            dismissOptionListDialog();
            dismissDatePickerDialog();
        } catch(Exception c){
            Crashlytics.logException(c);
        }

    }

    /**
     * Cierra un dialogo que contiene opciones (Lista de elementos, etc.)
     */
    @Override
    public void dismissOptionListDialog() {
        if (customOptionListDialog != null) {
            if (customOptionListDialog.isShowing()) {
                customOptionListDialog.dismiss();
            }
            // Cleared so the next showOptionListDialog builds a new dialog.
            customOptionListDialog = null;
        }
    }

    /**
     * Cierra el dialogo de carga
     */
    @Override
    public void dismissLoadingDialog() {
        this.dismiss(customLoadingDialog);
        // The flag is reset even when no loading dialog exists yet.
        isCustomLoadingDialogVisible = false;
    }

    /**
     * Cierra el dialogo de browser
     */
    @Override
    public void dismissBrowserDialog() {
        this.dismiss(customBrowserDialog);
    }

    /**
     * Cierra el dialogo de error
     */
    @Override
    public void dismissErrorDialog() {
        this.dismiss(customErrorDialog);
    }

    /**
     * Cierra el dialogo de confirmacion
     */
    @Override
    public void dismissConfirmationDialog() {
        this.dismiss(customConfirmationDialog);
    }

    /**
     * Cierra el dialogo de informacion
     */
    @Override
    public void dismissInformationDialog() {
        this.dismiss(customInformationDialog);
    }

    /**
     * Cierra el dialogo de nueva alerta
     */
    @Override
    public void dismissNewAlertDialog() {
        this.dismiss(customNewAlertDialog);
    }

    /**
     * Cierra el dialogo de seleccionar fecha
     */
    @Override
    public void dismissDatePickerDialog() {
        this.dismiss(customDatePickerDialog);
    }

    /**
     * Elimina los valores de los botones
     */
    private void unsetButtons() {
        this.buttonCancelStringId = 0;
        this.buttonOkStringId = 0;
    }

    private void dismiss(ICustomDialog dialog) {
        // Dialog fields stay null until their first show, so this check is required.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
