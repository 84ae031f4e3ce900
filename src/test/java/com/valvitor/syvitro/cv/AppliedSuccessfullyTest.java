/*
 * Logs Ana in and registers this test as an EventBus listener. It then calls AppliedSuccessfully
 * with ids "C101" and "0F102" and waits for the DataOnJobOfferAppliedLoadedEvent, expecting that
 * event to be invalid. tearDown unregisters the test so later tests' posts cannot overwrite the
 * field.
 */
package com.valvitor.syvitro.cv;

import com.syvitro.library.crosscutting.EventBus;
import com.valvitor.syvitro.domain.events.DataOnJobOfferAppliedLoadedEvent;
import com.valvitor.syvitro.domain.services.candidate.CandidateService;
import com.valvitor.syvitro.testing.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;

/** CandidateService.AppliedSuccessfully for an offer the candidate has no application to posts an invalid event (the applied screens' tests take the valid one). */
@RunWith(RobolectricTestRunner.class)
public class AppliedSuccessfullyTest {

    /**
     * Stays null until the bus delivers the event; Waits.until polls it.
     */
    private DataOnJobOfferAppliedLoadedEvent received;

    /**
     * Matched by the EventBus through its parameter type; the latest event delivered replaces any
     * earlier one.
     */
    public void onEvent(DataOnJobOfferAppliedLoadedEvent event) {
        received = event;
    }

    @Before
    public void setUp() {
        CvSession.logInAna();
        EventBus.getInstance().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getInstance().unregister(this);
    }

    @Test
    public void postsAnInvalidEventWhenThereIsNoSuchApplication() {
        new CandidateService().AppliedSuccessfully("C101", "0F102");
        Waits.until(() -> received != null);
        assertFalse(received.isValid());
    }
}
