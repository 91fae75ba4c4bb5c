/*
 * Stand-in for the Xamarin.Android runtime, which is not part of this project: the JNI functions
 * that mono.android.Runtime binds to the peers' native n_... methods. Each hands the peer and its
 * arguments to a static dispatch method of mono.android.Runtime, one function per argument shape.
 */
#include <jni.h>
#include <string.h>

static jclass runtime;

static jmethodID dispatcher(JNIEnv *env, const char *name, const char *signature) {
    return (*env)->GetStaticMethodID(env, runtime, name, signature);
}

static void JNICALL objectVoid(JNIEnv *env, jobject peer, jobject a) {
    (*env)->CallStaticVoidMethod(env, runtime,
            dispatcher(env, "dispatch", "(Ljava/lang/Object;Ljava/lang/Object;)V"), peer, a);
}

static void JNICALL objectObjectVoid(JNIEnv *env, jobject peer, jobject a, jobject b) {
    (*env)->CallStaticVoidMethod(env, runtime,
            dispatcher(env, "dispatch", "(Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;)V"), peer, a, b);
}

static jboolean JNICALL objectBoolean(JNIEnv *env, jobject peer, jobject a) {
    return (*env)->CallStaticBooleanMethod(env, runtime,
            dispatcher(env, "dispatchBoolean", "(Ljava/lang/Object;Ljava/lang/Object;)Z"), peer, a);
}

static void JNICALL intObjectLongVoid(JNIEnv *env, jobject peer, jint a, jobject b, jlong c) {
    (*env)->CallStaticVoidMethod(env, runtime,
            dispatcher(env, "dispatch", "(Ljava/lang/Object;ILjava/lang/Object;J)V"), peer, a, b, c);
}

static void JNICALL booleanObjectVoid(JNIEnv *env, jobject peer, jboolean a, jobject b) {
    (*env)->CallStaticVoidMethod(env, runtime,
            dispatcher(env, "dispatch", "(Ljava/lang/Object;ZLjava/lang/Object;)V"), peer, a, b);
}

static const struct {
    const char *shape;
    void *function;
} functions[] = {
    {"(L)V", objectVoid},
    {"(LL)V", objectObjectVoid},
    {"(L)Z", objectBoolean},
    {"(ILJ)V", intObjectLongVoid},
    {"(ZL)V", booleanObjectVoid},
};

JNIEXPORT void JNICALL Java_mono_android_Runtime_registerNative(JNIEnv *env, jclass cls, jclass peerClass,
        jstring name, jstring signature, jstring shape) {
    if (runtime == NULL)
        runtime = (*env)->NewGlobalRef(env, cls);
    const char *shapeChars = (*env)->GetStringUTFChars(env, shape, NULL);
    JNINativeMethod method = {
        (char *) (*env)->GetStringUTFChars(env, name, NULL),
        (char *) (*env)->GetStringUTFChars(env, signature, NULL),
        NULL
    };
    for (size_t i = 0; i < sizeof functions / sizeof functions[0]; i++)
        if (strcmp(shapeChars, functions[i].shape) == 0)
            method.fnPtr = functions[i].function;
    /* RegisterNatives throws NoSuchMethodError where the class has no such native method. */
    (*env)->RegisterNatives(env, peerClass, &method, 1);
    (*env)->ReleaseStringUTFChars(env, shape, shapeChars);
    (*env)->ReleaseStringUTFChars(env, name, method.name);
    (*env)->ReleaseStringUTFChars(env, signature, method.signature);
}
