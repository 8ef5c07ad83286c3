package com.renrotix.v3.tomas.mauthentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.renrotix.v3.testing.Waits;
import com.renrotix.v3.tomas.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.time.Duration;

import stubs.server.Store;
import stubs.server.StubServer;

/** After the store choice the user logs in with a DNI and reaches the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(Paths.get("src/test/data/login.json"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private LogInActivity logIn(String dni) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogInActivity.class).putExtra("format", 45);
        LogInActivity login = Robolectric.buildActivity(LogInActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((EditText) login.findViewById(R.id.eteLoginDoc)).setText(dni);
        login.findViewById(R.id.butLogin).performClick();
        return login;
    }

    private SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.example.store.app", Context.MODE_PRIVATE);
    }

    @Test
    public void aKnownDniOpensTheDashboardWithTheSessionAndTheCompanyMask() {
        LogInActivity login = logIn("12345678");
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity call
        // below still returns it.
        Waits.until(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals("com.renrotix.v3.tomas.mhome.ui.HomeActivity",
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // After a successful login the session user holds the typed DNI, the health plan holds
        // idplan 11, and the mask colour is saved, all read back from the same preferences file.
        assertTrue(preferences().getString("com.example.store.app.session.user", "").contains("12345678"));
        assertTrue(preferences().getString("com.example.store.app.session.healthplan", "").contains("\"idplan\":11"));
        assertTrue(preferences().getString("spsa.commons.mask.color", "").contains("#B5121B"));
    }

    @Test
    public void anEmptyDniIsNotSent() {
        LogInActivity login = logIn("");

        // There is no wait here: the toast is already shown when performClick returns, which fits
        // an empty DNI never reaching the server.
        assertEquals("Documento vacío", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anUnknownDniGetsTheServersMessage() {
        LogInActivity login = logIn("55555555");
        Waits.until(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("El DNI 55555555 no se encuentra registrado", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        // The rejected DNI leaves no user key at all, not an empty one, because contains checks
        // for the key itself.
        assertFalse(preferences().contains("com.example.store.app.session.user"));
    }

    @Test
    public void anUnreachableServerLeavesTheUserOnTheLogin() {
        // Stopping the server before the request makes the call fail; the test needs only some
        // toast and no saved session.
        server.stop();
        LogInActivity login = logIn("12345678");
        Waits.until(() -> ShadowToast.getTextOfLatestToast() != null);

        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(preferences().contains("com.example.store.app.session.user"));
    }

    @Test
    public void aReplyWithNoUserShowsAnErrorAndKeepsTheLogin() {
        // This route replaces the stub's login reply with an OK envelope and an empty user list,
        // so the reply succeeds but carries no user.
        server.route("services/public/login_user", req -> Store.env(Store.OK, "Bienvenido(a)", new JsonArray()));
        LogInActivity login = logIn("12345678");
        Waits.until(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Ocurrió un error", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
