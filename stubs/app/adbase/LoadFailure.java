// Stand-in for the Google Mobile Ads load error.
package app.adbase;

public final class LoadFailure {
    public final int code;
    public final String message;

    public LoadFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final String toString() {
        return "LoadFailure " + code + ": " + message;
    }
}
