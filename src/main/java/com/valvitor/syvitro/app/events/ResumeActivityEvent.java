package com.valvitor.syvitro.app.events;

/** Tells the resumed screen to go on with its resume (see BaseActivity.resumeActivity). */
public class ResumeActivityEvent {

}
