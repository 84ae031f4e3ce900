/*
 * Robolectric test that the shared EventBus delivers a posted object to a registered listener
 * whose onEvent takes an interface the object implements, and stops delivering after unregister.
 * Listener records the text of each Greeting. Hello is posted once while the listener is
 * registered and once after, so exactly one entry, "hello", is expected.
 */
package com.valvitor.syvitro.core;

import static org.junit.Assert.assertEquals;

import com.syvitro.library.crosscutting.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The bus delivers an event to a handler declared for an interface the event implements.
 */
@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

    interface Greeting {
        String text();
    }

    static class Hello implements Greeting {
        public String text() {
            return "hello";
        }
    }

    public static class Listener {
        final List<String> received = new ArrayList<>();

        public void onEvent(Greeting greeting) {
            received.add(greeting.text());
        }
    }

    @Test
    public void handlerForAnInterfaceReceivesTheEvent() {
        Listener listener = new Listener();
        EventBus.getInstance().register(listener);
        try {
            EventBus.getInstance().post(new Hello());
        } finally {
            // Unregistering in finally keeps a failing post from leaving the listener on the
            // shared bus for later tests.
            EventBus.getInstance().unregister(listener);
        }
        // Posted after unregister, so it must not reach the listener; the size of one below checks
        // that.
        EventBus.getInstance().post(new Hello());

        assertEquals(1, listener.received.size());
        assertEquals("hello", listener.received.get(0));
    }
}
