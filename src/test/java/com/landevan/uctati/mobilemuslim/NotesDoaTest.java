/*
 * Runs NotesActivity, DoaActivity and their editor, AddNoteActivity, against the Room databases.
 * AsyncTasks run right away on the calling thread and post their results to the main looper, so
 * each user step ends with idle(). The list screens start the editor for a result; save() fills
 * the form and taps save, and deliver() hands the editor's result code and intent back to the
 * list. The database singletons are cleared before each test and closed after it.
 */
package com.landevan.uctati.mobilemuslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import app.ui.Doa;
import app.ui.Note;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Notes and doa through the real Room databases, driven as a user drives them. */
@RunWith(RobolectricTestRunner.class)
public class NotesDoaTest {
    @Before
    public void setUp() {
        // The screens load and insert in AsyncTasks: run them in place, their results on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Clearing the static instances makes getInstance build new ones for this test. Otherwise
        // the previous test's closed instance would be reused.
        NoteDatabase.instance = null;
        DoaDatabase.instance = null;
    }

    @After
    public void tearDown() {
        // The null checks skip a database this test never opened.
        if (NoteDatabase.instance != null) NoteDatabase.instance.close();
        if (DoaDatabase.instance != null) DoaDatabase.instance.close();
    }

    @Test
    public void notesJob() {
        job(NotesActivity.class, "NotesActivity");
    }

    @Test
    public void doaJob() {
        job(DoaActivity.class, "DoaActivity");
    }

    /** Empty state, add, kept on reopening, update in place, copy, share, delete after asking. */
    private void job(Class<? extends Activity> screen, String from) {
        ActivityController<? extends Activity> controller = open(screen);
        Activity list = controller.get();
        // With no entries, the hint is visible and the list has no rows.
        assertEquals(View.VISIBLE, list.findViewById(R.id.AddFavouriteText).getVisibility());
        assertEquals(0, rows(list).getChildCount());

        // Tapping the empty-state image starts the editor for a result, naming the calling screen
        // in FromWhere.
        emptyImage(list).performClick();
        Intent request = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(from, request.getStringExtra("FromWhere"));
        deliver(list, request, save(request, "Morning", "Bismillah"));
        assertEquals(View.GONE, list.findViewById(R.id.AddFavouriteText).getVisibility());
        assertEquals(List.of("Morning", "Bismillah"), rowTexts(list, 0));

        // The database is held before destroy so the test can check that destroying the screen
        // closes it.
        RoomDatabase database = list instanceof NotesActivity ? ((NotesActivity) list).database : ((DoaActivity) list).database;
        controller.pause().stop().destroy();
        assertFalse(database.isOpen());
        controller = open(screen);
        list = controller.get();
        // A new screen reloads the saved entry from the database.
        assertEquals(List.of("Morning", "Bismillah"), rowTexts(list, 0));

        choose(list, 1);
        request = shadowOf(list).getNextStartedActivityForResult().intent;
        AddNoteActivity editor = Robolectric.buildActivity(AddNoteActivity.class, request).setup().get();
        // Update passes the chosen entry to the editor, which shows its title in inputBody.
        assertEquals("Morning", editor.binding.inputBody.getText().toString());
        deliver(list, request, save(editor, "Evening", "Alhamdulillah"));
        // The edit replaces the row instead of adding one, and the database holds only the new
        // title.
        assertEquals(1, rows(list).getChildCount());
        assertEquals(List.of("Evening", "Alhamdulillah"), rowTexts(list, 0));
        assertEquals(List.of("Evening"), stored(screen));

        choose(list, 2);
        ClipboardManager clipboard = list.getSystemService(ClipboardManager.class);
        // Copy puts the title and the content, joined by a newline, on the clipboard.
        assertEquals("Evening\nAlhamdulillah", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        choose(list, 3);
        Intent chooser = shadowOf(list).getNextStartedActivity();
        // Share starts a chooser wrapping a send intent with the same text.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Evening\nAlhamdulillah", send.getStringExtra(Intent.EXTRA_TEXT));

        choose(list, 0);
        // Delete asks first, so the row stays until the confirmation.
        assertEquals(1, rows(list).getChildCount());
        confirm();
        assertEquals(0, rows(list).getChildCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.AddFavouriteText).getVisibility());
        assertTrue(stored(screen).isEmpty());
        controller.pause().stop().destroy();
    }

    /** AddNoteActivity returns 1 for a new entry and 2 for an edited one; the lists append on 1 and replace on 2. */
    @Test
    public void resultCodes() {
        NotesActivity notes = (NotesActivity) open(NotesActivity.class).get();
        Intent request = new Intent(notes, AddNoteActivity.class).putExtra("FromWhere", "NotesActivity");
        AddNoteActivity added = save(request, "A", "a");
        assertEquals(1, shadowOf(added).getResultCode());
        notes.onActivityResult(100, 1, shadowOf(added).getResultIntent());
        Note saved = notes.notes.get(0);
        // A positive noteId shows that the inserted row's generated id reaches the listed entry.
        assertTrue(saved.noteId > 0);

        // Passing the saved entry under "note" makes the editor edit it, which gives result code
        // 2.
        AddNoteActivity edited = save(new Intent(request).putExtra("note", saved), "B", "b");
        assertEquals(2, shadowOf(edited).getResultCode());
        // Set directly because no row was tapped to choose the entry to replace.
        notes.notePosition = 0;
        notes.onActivityResult(100, 2, shadowOf(edited).getResultIntent());
        // RESULT_OK is -1, neither 1 nor 2, so this result is ignored and the list keeps one
        // entry.
        notes.onActivityResult(100, Activity.RESULT_OK, shadowOf(added).getResultIntent());
        assertEquals(1, notes.notes.size());
        assertEquals("B", notes.notes.get(0).title);
        // The replaced entry keeps the id of the original.
        assertEquals(saved.noteId, notes.notes.get(0).noteId);

        DoaActivity doa = (DoaActivity) open(DoaActivity.class).get();
        doa.onActivityResult(101, 1, new Intent().putExtra("doa", new Doa("x", "X")));
        doa.editPosition = 0;
        doa.onActivityResult(101, 2, new Intent().putExtra("doa", new Doa("y", "Y")));
        // A cancel with no data is ignored, leaving the one replaced entry.
        doa.onActivityResult(101, Activity.RESULT_CANCELED, null);
        assertEquals(1, doa.doaList.size());
        assertEquals("Y", doa.doaList.get(0).title);
    }

    /** A load that ends after its screen is collected changes nothing. */
    @Test
    public void aLoadWhoseScreenIsGoneIsDropped() {
        // With a null screen, onPostExecute returns without touching anything; the test passes as
        // long as nothing is thrown.
        new DoaActivity.LoadNotesTask(null).onPostExecute(List.of(new Doa("Bismillah", "Morning")));
    }

    /** Saving with an empty title or content is refused with a toast naming what is missing. */
    @Test
    public void emptyFieldsAreRefused() {
        // Each case gives the title, the content and the expected toast text.
        String[][] cases = {{"", "text", "The title is missing"}, {"Title", "", "The content is missing"}, {"", "", "The title and the content are missing"}};
        for (String from : new String[]{"NotesActivity", "DoaActivity"}) {
            for (String[] c : cases) {
                AddNoteActivity editor = save(new Intent(app(), AddNoteActivity.class).putExtra("FromWhere", from), c[0], c[1]);
                assertEquals(c[2], ShadowToast.getTextOfLatestToast());
                // A refused save leaves the editor open.
                assertFalse(editor.isFinishing());
            }
        }
        assertTrue(NoteDatabase.getInstance(app()).noteDao().getAll().isEmpty());
        assertTrue(DoaDatabase.getInstance(app()).doaDao().getAll().isEmpty());
    }

    /** Delete removes the tapped row from the database before it leaves the list, so the right one goes. */
    @Test
    public void deleteRemovesTheTappedRow() {
        // Inserted through the DAO before the screen opens, so its load shows both entries.
        NoteDatabase.getInstance(app()).noteDao().Insert_Note(new Note("a", "First"));
        NoteDatabase.getInstance(app()).noteDao().Insert_Note(new Note("b", "Second"));
        Activity list = open(NotesActivity.class).get();
        choose(list, 0);
        confirm();
        assertEquals(List.of("Second"), stored(NotesActivity.class));
        // The second constructor argument is what stored() reports as the title; the remaining row
        // shows that title, then "b".
        assertEquals(List.of("Second", "b"), rowTexts(list, 0));
    }

    private static Context app() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    private static ActivityController<? extends Activity> open(Class<? extends Activity> screen) {
        // Idling after setup lets the load task's result fill the list.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        idle();
        return controller;
    }

    private static AddNoteActivity save(Intent request, String title, String content) {
        return save(Robolectric.buildActivity(AddNoteActivity.class, request).setup().get(), title, content);
    }

    /** Types into the form (the title goes in inputBody, as the form reads it) and taps save. */
    private static AddNoteActivity save(AddNoteActivity editor, String title, String content) {
        editor.binding.inputBody.setText(title);
        editor.binding.inputTitle.setText(content);
        editor.binding.saveButton.performClick();
        // Idling lets the editor's insert or update task finish before its result is read.
        idle();
        return editor;
    }

    private static void deliver(Activity list, Intent request, AddNoteActivity editor) {
        // receiveResult calls the list's onActivityResult with the request code of the original
        // start.
        assertTrue(editor.isFinishing());
        shadowOf(list).receiveResult(request, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        idle();
    }

    /** Taps the first row and picks an option: 0 delete, 1 update, 2 copy, 3 share. */
    private static void choose(Activity list, int option) {
        // Tapping the row opens the options dialog; idling afterwards runs the chosen action's
        // background work.
        rows(list).getChildAt(0).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, option, option);
        idle();
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static View emptyImage(Activity list) {
        return list.findViewById(list instanceof NotesActivity ? R.id.note_image : R.id.doa_image);
    }

    private static RecyclerView rows(Activity list) {
        RecyclerView rows = list.findViewById(list instanceof NotesActivity ? R.id.recycler_view_notes : R.id.recycler_view_doa);
        // Measuring and laying out at 1080 by 1920 creates the child views that getChildAt and
        // getChildCount see.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    /** The texts a row shows, top to bottom: what its data binding wrote. */
    private static List<String> rowTexts(Activity list, int position) {
        List<String> texts = new ArrayList<>();
        collect(rows(list).getChildAt(position), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Parents are visited before their children, depth first, so the texts come in layout
        // order.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Titles in the database, read through the DAO's list query. */
    private static List<String> stored(Class<? extends Activity> screen) {
        List<String> titles = new ArrayList<>();
        if (screen == NotesActivity.class) {
            for (Note note : NoteDatabase.getInstance(app()).noteDao().getAll()) titles.add(note.title);
        } else {
            for (Doa doa : DoaDatabase.getInstance(app()).doaDao().getAll()) titles.add(doa.title);
        }
        return titles;
    }

    private static void idle() {
        // Runs every task pending on the main looper, including posted AsyncTask results.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
