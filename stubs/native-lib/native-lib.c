/* Stand-in for the app's native-lib (not here): JNIUtil.apiEndpoint() returns the API base address from a
 * setting, read at each call: the Java system property "eltemex.apiEndpoint", else the environment
 * variable ELTEMEX_API_ENDPOINT, else an empty string. */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jstring JNICALL Java_com_eltemex_app_helper_JNIUtil_apiEndpoint(JNIEnv *env, jobject self) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jobject value = (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, "eltemex.apiEndpoint"));
    if (value != NULL) return (jstring) value;
    const char *fromEnv = getenv("ELTEMEX_API_ENDPOINT");
    return (*env)->NewStringUTF(env, fromEnv != NULL ? fromEnv : "");
}
