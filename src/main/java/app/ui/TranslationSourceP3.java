package app.ui;

/** QuranActivity's name for Translation17First. */
public class TranslationSourceP3 extends Translation17First {
}
