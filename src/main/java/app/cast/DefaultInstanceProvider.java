package app.cast;

public interface DefaultInstanceProvider {
    MessageLite getDefaultInstance();
}
