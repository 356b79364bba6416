package app.ui;

/** QuranActivity's name for Translation19. */
public class TranslationSourceZ1 extends Translation19 {
}
