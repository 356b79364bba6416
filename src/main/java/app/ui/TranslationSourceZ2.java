package app.ui;

/** QuranActivity's name for Translation5First. */
public class TranslationSourceZ2 extends Translation5First {
}
