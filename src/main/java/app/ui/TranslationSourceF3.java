package app.ui;

/** QuranActivity's name for Translation39First. */
public class TranslationSourceF3 extends Translation39First {
}
