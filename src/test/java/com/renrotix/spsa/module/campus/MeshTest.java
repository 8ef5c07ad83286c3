/*
 * Robolectric test of the mesh tile, tile 3 of the campus hub, with the Campus rule. Each screen's
 * button becoming visible is taken as the sign its data loaded. The test follows the assigned mesh
 * to the charts and then to the curriculum form. An address without a dot in its domain is refused
 * with a toast. The valid address creates exactly one mesh_requests record, and accepting the
 * confirmation dialog finishes the form.
 */
package com.renrotix.spsa.module.campus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.renrotix.spsa.module.campus.ui.mesh.AssignedMeshActivity;
import com.renrotix.spsa.module.campus.ui.mesh.SeeMeshActivity;
import com.renrotix.spsa.module.campus.ui.mesh.SendCurriculumMeshActivity;
import com.renrotix.v3.testing.LoggedIn;
import com.renrotix.v3.testing.Waits;
import com.renrotix.v3.tomas.mcommons.util.SPSAMessageDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The assigned mesh, the user's mesh charts, and sending the curriculum by mail. */
@RunWith(RobolectricTestRunner.class)
public class MeshTest {
    @Rule
    public final Campus campus = new Campus();

    @Test
    public void theMeshLeadsToTheChartsAndTheCurriculumGoesToAValidMail() {
        AssignedMeshActivity assigned = Campus.tile(Campus.hub(), 3, AssignedMeshActivity.class);
        // The test waits for btNext to show before counting the school and mode lists, so the
        // lists are counted after loading.
        Waits.until(() -> assigned.findViewById(R.id.btNext).getVisibility() == View.VISIBLE);
        assertEquals("Escuelas", Campus.text(assigned, R.id.tvTitleSchool));
        assertEquals(3, LoggedIn.items(assigned.findViewById(R.id.rvSchool)));
        assertEquals(2, LoggedIn.items(assigned.findViewById(R.id.rvMode)));

        assigned.findViewById(R.id.btNext).performClick();
        SeeMeshActivity mesh = Campus.next(assigned, SeeMeshActivity.class);
        Waits.until(() -> mesh.findViewById(R.id.btGoSendMesh).getVisibility() == View.VISIBLE);
        assertEquals("Cajero", Campus.text(mesh, R.id.tvPosition));
        assertEquals(2, LoggedIn.items(mesh.findViewById(R.id.rvMeshGraphic)));
        // Opening the charts must log accion 8.
        campus.awaitRecord("spsa_logs", "accion", "8");

        mesh.findViewById(R.id.btGoSendMesh).performClick();
        SendCurriculumMeshActivity send = Campus.next(mesh, SendCurriculumMeshActivity.class);
        ((EditText) send.findViewById(R.id.etEmail)).setText("ana@example");
        ((EditText) send.findViewById(R.id.etCommentary)).setText("Quiero avanzar");
        send.findViewById(R.id.btSend).performClick();
        // The first send, to ana@example, is refused with a toast. The count of one request below
        // depends on that address never reaching the server.
        assertEquals("Correo electrónico incorrecto", ShadowToast.getTextOfLatestToast());

        ((EditText) send.findViewById(R.id.etEmail)).setText("ana@example.com");
        send.findViewById(R.id.btSend).performClick();
        campus.awaitRecord("mesh_requests", "dni", "12345678", "correo", "ana@example.com", "comentario", "Quiero avanzar");
        // Exactly one request exists, so the refused address was never posted.
        assertEquals(1, campus.records("mesh_requests").size());
        Waits.until(() -> send.getSupportFragmentManager().findFragmentByTag(SPSAMessageDialog.Companion.getTAG()) != null);
        SPSAMessageDialog sent = (SPSAMessageDialog) send.getSupportFragmentManager().findFragmentByTag(SPSAMessageDialog.Companion.getTAG());
        // Accepting the confirmation dialog must finish the form screen.
        sent.requireView().findViewById(R.id.btToAccept).performClick();
        assertTrue(send.isFinishing());
    }
}
