/**
 * The player's registration: the country picker fills in the country and moves it to step 1.
 */
final class Registration {

    String country;
    int step;

    final void setStep(int step1) {
        step = step1;
    }
}
