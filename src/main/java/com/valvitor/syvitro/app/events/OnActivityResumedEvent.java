package com.valvitor.syvitro.app.events;

/** Posted by every screen when it resumes; the start-up flow answers it. */
public class OnActivityResumedEvent {

}
