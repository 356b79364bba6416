/*
 * Shows one form that creates or edits either a note or a doa, chosen by the "FromWhere" intent
 * extra. onCreate applies a theme from shared preferences, fills the two text fields when an
 * existing entity arrives in the intent, and wires the save button to the matching database. New
 * entries are inserted by a background task that holds the activity through a weak reference,
 * while edits are updated directly. Either way the entity goes back to the caller as an intent
 * extra, with result code 1 for an insert or 2 for an update, and the activity finishes. Back
 * navigation asks for confirmation when either field holds text.
 */
package com.landevan.uctati.mobilemuslim;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import app.ui.Doa;
import app.ui.Note;
import app.binding.FormLayoutBinding;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class AddNoteActivity extends AppCompatActivity {
    public FormLayoutBinding binding;
    /**
     * Set only when FromWhere is "NotesActivity"; otherwise it stays null.
     */
    public NoteDatabase noteDatabase;
    public Note note;
    /**
     * Set only when FromWhere is "DoaActivity"; otherwise it stays null.
     */
    public DoaDatabase doaDatabase;
    public Doa doa;
    /**
     * Becomes true when an existing entity arrives in the intent, and then decides update rather
     * than insert on save.
     */
    public boolean isEditing;

    /**
     * Holds the activity only weakly, so a pending insert does not keep it reachable; each step
     * checks that it still exists.
     */
    public static class InsertNoteTask extends AsyncTask<Void, Void, Boolean> {
        public WeakReference<AddNoteActivity> activityRef;
        public Note note;

        public InsertNoteTask(AddNoteActivity activity, Note note) {
            this.activityRef = new WeakReference<>(activity);
            this.note = note;
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            // The row id returned by the insert becomes the note's id, so the caller receives the
            // persisted entity.
            // Nothing is saved once the form's activity is gone.
            if (activityRef.get() == null) return false;
            long id = activityRef.get().noteDatabase.noteDao().Insert_Note(note);
            note.setNoteId(id);
            return true;
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            // The result is delivered only if the insert ran and the activity still exists, and it
            // is sent with code 1 to mark a new note.
            if (aBoolean && activityRef.get() != null) {
                returnNote(activityRef.get(), note, 1);
                activityRef.get().finish();

            }
        }
    }

    public static class InsertDoaTask extends AsyncTask<Void, Void, Boolean> {
        public WeakReference<AddNoteActivity> activityRef;
        public Doa doa;

        public InsertDoaTask(AddNoteActivity activity, Doa doa) {
            this.activityRef = new WeakReference<>(activity);
            this.doa = doa;
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            // Nothing is saved once the form's activity is gone.
            if (activityRef.get() == null) return false;
            // The generated row id is written back into doa before doa is put into the result
            // intent.
            long id = activityRef.get().doaDatabase.doaDao().Insert_Doa(doa);
            doa.setDoaId(id);
            return true;
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            if (aBoolean && activityRef.get() != null) {
                // Code 1 tells the caller that a new doa was created.
                returnDoa(activityRef.get(), doa, 1);
                activityRef.get().finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The text of inputBody is treated as the title and inputTitle as the content, the same
        // mapping that onCreate and both save handlers use.
        String title = Objects.requireNonNull(binding.inputBody.getText()).toString();
        String content = Objects.requireNonNull(binding.inputTitle.getText()).toString();
        // If either field has text, a confirmation dialog is shown; only when both are empty does
        // the normal back navigation run.
        if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(content)) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

            alertDialog.setCancelable(true);
            alertDialog.setMessage(R.string.exit_without_saving);
            alertDialog.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Finishing here sets no result, so the typed text is discarded.
                    finish();

                }
            });

            alertDialog.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            alertDialog.show();
        } else getOnBackPressedDispatcher().onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        // The theme has to be chosen before super.onCreate and before inflation so that the chosen
        // style applies to the views. If both switches are on, the first one wins.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        boolean isWomanTheme = prefs.getBoolean("womanThemeSwitch", false);
        boolean isWomanTheme2 = prefs.getBoolean("womanThemeSwitch2", false);

        if (isWomanTheme) setTheme(R.style.AppThemeWoman);
        else if (isWomanTheme2) setTheme(R.style.AppThemeWoman2);
        else setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);
        binding = FormLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only the two alternate themes retint the back icon and save button; the default theme
        // keeps the layout's own colors.
        if (isWomanTheme) {
            binding.imageView.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryWoman)));
            binding.saveButton.setBackgroundTintList(ColorStateList.valueOf(this.getResources().getColor(R.color.colorTurquioseWoman)));
        } else if (isWomanTheme2) {
            binding.imageView.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryWoman2)));
            binding.saveButton.setBackgroundTintList(ColorStateList.valueOf(this.getResources().getColor(R.color.colorTurquioseWoman2)));
        }
        // The back icon reuses onBackPressed, so the unsaved-text confirmation applies to it as
        // well.
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Any value other than the two handled ones, or a missing extra, leaves the save button
        // without a listener.
        String where = getIntent().getStringExtra("FromWhere");
        if (where != null && where.equals("NotesActivity")) {
            //get the database connexion
            noteDatabase = NoteDatabase.getInstance(this);
            // A missing "note" extra means a new note is being written, so isEditing stays false.
            note = (Note) getIntent().getSerializableExtra("note");
            if (note != null) {
                isEditing = true;
                binding.inputBody.setText(note.getTitle());
                binding.inputTitle.setText(note.getContent());

            }
            binding.saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String title = Objects.requireNonNull(binding.inputBody.getText()).toString();
                    String content = Objects.requireNonNull(binding.inputTitle.getText()).toString();
                    // Saving needs both fields non-empty. For example, title "Fajr" with content
                    // "" fails both save branches and falls through to the message branch.
                    if (isEditing && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
                        note.setContent(content);
                        note.setTitle(title);
                        //update the note
                        noteDatabase.noteDao().Update_Note(note);
                        returnNote(AddNoteActivity.this, note, 2);
                    } else if (!isEditing && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
                        //create a note then insert it
                        note = new Note(content, title);
                        // The insert runs in InsertNoteTask, which sets the id and returns the
                        // note when it completes.
                        new InsertNoteTask(AddNoteActivity.this, note).execute();
                    } else {
                        String message;
                        // With title "" and content "x", the title-missing message is shown; with
                        // both empty, neither earlier test matches and the combined message is
                        // used.
                        if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(content))
                            message = getString(R.string.title_is_missing);
                        else if (!TextUtils.isEmpty(title) && TextUtils.isEmpty(content))
                            message = getString(R.string.content_is_missing);
                        else {
                            message = getString(R.string.title_and_content_is_missing);
                        }
                        Toast.makeText(AddNoteActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        // This test is separate from the note branch, but only one branch can match because
        // FromWhere holds a single value.
        if (where != null && where.equals("DoaActivity")) {
            //get the database connexion
            doaDatabase = DoaDatabase.getInstance(this);
            // A missing "doa" extra means a new doa is being written.
            doa = (Doa) getIntent().getSerializableExtra("doa");
            if (doa != null) {
                isEditing = true;
                binding.inputBody.setText(doa.getTitle());
                binding.inputTitle.setText(doa.getContent());

            }
            binding.saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String title = Objects.requireNonNull(binding.inputBody.getText()).toString();
                    String content = Objects.requireNonNull(binding.inputTitle.getText()).toString();
                    // Same validation and update-or-insert choice as in the note branch, applied
                    // to doa and doaDatabase.
                    if (isEditing && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
                        doa.setContent(content);
                        doa.setTitle(title);
                        //update the doa
                        doaDatabase.doaDao().Update_Doa(doa);
                        returnDoa(AddNoteActivity.this, doa, 2);
                    } else if (!isEditing && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
                        //create a doa then insert it
                        doa = new Doa(content, title);
                        // InsertDoaTask assigns the generated id and returns the doa with code 1
                        // once the insert finishes.
                        new InsertDoaTask(AddNoteActivity.this, doa).execute();
                    } else {
                        String message;
                        if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(content))
                            message = getString(R.string.title_is_missing);
                        else if (!TextUtils.isEmpty(title) && TextUtils.isEmpty(content))
                            message = getString(R.string.content_is_missing);
                        else {
                            message = getString(R.string.title_and_content_is_missing);
                        }
                        Toast.makeText(AddNoteActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Puts the note under the key "note", sets the given result code (1 after an insert, 2 after
     * an update) and finishes the activity.
     */
    public static void returnNote(AddNoteActivity activity, Note note, int result) {
        Intent intent = new Intent();
        intent.putExtra("note", note);
        activity.setResult(result, intent);
        activity.finish();
    }

    /**
     * Same as returnNote, but with the key "doa".
     */
    public static void returnDoa(AddNoteActivity activity, Doa doa, int result) {
        Intent intent = new Intent();
        intent.putExtra("doa", doa);
        activity.setResult(result, intent);
        activity.finish();
    }
}
