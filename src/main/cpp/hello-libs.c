/* hello-libs: the picture encoder behind WatchFaceEditActivity.getPicLen/getPicData.
 * getPicLen encodes the ARGB pixels as RGB565, two bytes a pixel, low byte first, and returns
 * the byte count; getPicData hands those bytes on packed four to an int, low byte first. */
#include <jni.h>
#include <stdlib.h>

static unsigned char *pic;
static jint pic_len;

JNIEXPORT jint JNICALL
Java_com_brirolor_maswearpro_function_device_WatchFaceEditActivity_getPicLen(JNIEnv *env, jobject thiz,
        jintArray input, jint width, jint height) {
    jsize count = (*env)->GetArrayLength(env, input);
    jint *pixels = (*env)->GetIntArrayElements(env, input, NULL);
    jint n = width * height, i;
    free(pic);
    pic = calloc((size_t) n * 2 + 1, 1);
    for (i = 0; i < n && i < count; i++) {
        unsigned int p = (unsigned int) pixels[i];
        unsigned int rgb565 = ((p >> 8) & 0xF800) | ((p >> 5) & 0x07E0) | ((p >> 3) & 0x001F);
        pic[2 * i] = (unsigned char) (rgb565 & 0xFF);
        pic[2 * i + 1] = (unsigned char) (rgb565 >> 8);
    }
    (*env)->ReleaseIntArrayElements(env, input, pixels, JNI_ABORT);
    pic_len = n * 2;
    return pic_len;
}

JNIEXPORT jint JNICALL
Java_com_brirolor_maswearpro_function_device_WatchFaceEditActivity_getPicData(JNIEnv *env, jobject thiz,
        jintArray out, jint len) {
    jsize count = (*env)->GetArrayLength(env, out);
    jint *words = (*env)->GetIntArrayElements(env, out, NULL);
    jint i;
    if (len > pic_len) len = pic_len;
    for (i = 0; i < len && i / 4 < count; i++) {
        if (i % 4 == 0) words[i / 4] = 0;
        words[i / 4] |= (jint) ((unsigned int) pic[i] << (8 * (i % 4)));
    }
    (*env)->ReleaseIntArrayElements(env, out, words, 0);
    return len;
}
