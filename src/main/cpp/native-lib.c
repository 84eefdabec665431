// native-lib: gives SplashScreenActivity the server's root address, which it stores as "MainURL".
// The address comes from the DRIVER_LICENCE_URL setting, so that it points at the server on this machine.
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jstring JNICALL
Java_garlarix_app_com_driverlicence_splash_SplashScreenActivity_stringFromJNI(JNIEnv *env, jobject thiz)
{
    const char *url = getenv("DRIVER_LICENCE_URL");
    return (*env)->NewStringUTF(env, url != NULL && url[0] != '\0' ? url : "http://127.0.0.1:18080/");
}
