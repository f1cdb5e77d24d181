/* Stand-in for the game's C++ library (libcocos2dcpp.so). */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_lanlavel_jni_JniHelper_awesomeCppFunction(JNIEnv *env, jclass cls)
{
    printf("awesomeCppFunction ran\n");
    fflush(stdout);
}
