package com.valvitor.syvitro.cv;

import com.google.gson.JsonObject;
import com.syvitro.library.crosscutting.EventBus;
import com.valvitor.syvitro.domain.events.DataOnJobOfferAppliedLoadedEvent;
import com.valvitor.syvitro.domain.services.candidate.CandidateService;
import com.valvitor.syvitro.testing.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** CandidateService.AppliedSuccessfully: what follows an application, as the applied-offer screen asks for it. */
@RunWith(RobolectricTestRunner.class)
public class AppliedSuccessfullyTest {

    private BackendServer backend;
    private DataOnJobOfferAppliedLoadedEvent received;

    public void onEvent(DataOnJobOfferAppliedLoadedEvent event) {
        received = event;
    }

    @Before
    public void setUp() {
        backend = CvSession.logInAna();
        EventBus.getInstance().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getInstance().unregister(this);
    }

    @Test
    public void postsTheCvFilesOfAnApplication() {
        JsonObject application = new JsonObject();
        application.addProperty("id", "A1");
        application.addProperty("candidateId", "C101");
        application.addProperty("jobOfferId", "of-101");
        backend.state().data("applications");
        backend.state().list("applications", JsonObject.class).add(application);
        new CandidateService().AppliedSuccessfully("C101", "of-101");
        Waits.until(() -> received != null);
        assertTrue(received.isValid());
        assertTrue(received.getData().canCreateAlert);
        assertEquals(1, received.getData().curriculumFiles.length);
    }

    @Test
    public void postsAnInvalidEventWhenThereIsNoSuchApplication() {
        new CandidateService().AppliedSuccessfully("C101", "of-102");
        Waits.until(() -> received != null);
        assertFalse(received.isValid());
    }
}
