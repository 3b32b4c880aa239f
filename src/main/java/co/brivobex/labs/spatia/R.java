package co.brivobex.labs.spatia;

public final class R {

    private R() {
    }
}
