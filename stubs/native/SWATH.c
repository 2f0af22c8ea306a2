/*
 * Stand-in for the host program's native library (libSWATH), which Swath's static block loads.
 * It is no part of the library: sendJavaMessageN hands the message code to the Java stand-in of
 * the host (host.Host.onMessage) and returns at once. With no stand-in on the class path (as when
 * com.jalvorix.Test runs), the message is dropped.
 */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_jalvorix_Swath_sendJavaMessageN(JNIEnv *env, jclass swath,
                                                                 jint msgWinHandle, jint code)
{
    jclass host = (*env)->FindClass(env, "host/Host");
    jmethodID onMessage;

    if (host == NULL) {
        (*env)->ExceptionClear(env);
        return;
    }
    onMessage = (*env)->GetStaticMethodID(env, host, "onMessage", "(I)V");
    if (onMessage == NULL) {
        (*env)->ExceptionClear(env);
        return;
    }
    (*env)->CallStaticVoidMethod(env, host, onMessage, code);
}
