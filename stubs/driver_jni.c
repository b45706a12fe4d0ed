/*
 * Stand-in for Mertech's native driver libdriver_jni.so, and for the scale behind it.
 * Mertech's library can't be had; this one holds only the natives that
 * driver.MertechPrintScalesDriver calls. It keeps parameters by id and sends plain
 * lines over TCP: no scale protocol and no scale memory.
 * The Maven build compiles it to NATIVE/linux/x64/libdriver_jni.so in the classes.
 */
#include <jni.h>
#include <dirent.h>
#include <errno.h>
#include <fcntl.h>
#include <netdb.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/select.h>
#include <sys/socket.h>
#include <sys/stat.h>
#include <unistd.h>

#define MAX_PARAMS 512

/* ids of DriverParams and DriverCommands that the stand-in acts on */
#define IP 1
#define PORT 2
#define FOLDER_PATH 4
#define FOLDER_ON_SCALE 210
#define CONNECT_TIMEOUT 291
#define CONNECT 0
#define SEND_ALL_FILES_FROM_FOLDER 113

typedef struct {
    int isInt;
    jint iValue;
    char *data;   /* always NUL-terminated, size bytes before the NUL */
    jsize size;
} Param;

typedef struct {
    Param params[MAX_PARAMS];
    int sock;
} Driver;

static Driver *driverOf(jlong handle) { return (Driver *) (intptr_t) handle; }

static Param *paramOf(jlong handle, jint id) {
    return (id >= 0 && id < MAX_PARAMS) ? &driverOf(handle)->params[id] : NULL;
}

static int keepBytes(Param *p, const char *bytes, jsize size) {
    char *data = malloc((size_t) size + 1);
    if (data == NULL) return -1;
    memcpy(data, bytes, (size_t) size);
    data[size] = 0;
    free(p->data);
    p->data = data;
    p->size = size;
    p->isInt = 0;
    return 0;
}

static const char *text(Driver *d, int id) { return d->params[id].data ? d->params[id].data : ""; }

static int sendAll(int sock, const char *buf, size_t len) {
    while (len > 0) {
        ssize_t n = send(sock, buf, len, MSG_NOSIGNAL);
        if (n <= 0) return -1;
        buf += n;
        len -= (size_t) n;
    }
    return 0;
}

static int connectTo(Driver *d) {
    struct addrinfo hints = {0}, *addr;
    hints.ai_socktype = SOCK_STREAM;
    if (getaddrinfo(text(d, IP), text(d, PORT), &hints, &addr) != 0) return 1;
    int sock = socket(addr->ai_family, SOCK_STREAM, 0);
    int res = 2;
    if (sock >= 0) {
        fcntl(sock, F_SETFL, O_NONBLOCK);
        int rc = connect(sock, addr->ai_addr, addr->ai_addrlen);
        if (rc != 0 && errno == EINPROGRESS) {
            Param *timeout = &d->params[CONNECT_TIMEOUT];
            struct timeval tv = {timeout->isInt ? timeout->iValue : 0, 0};
            fd_set fds;
            FD_ZERO(&fds);
            FD_SET(sock, &fds);
            int err = 0;
            socklen_t len = sizeof err;
            if (select(sock + 1, NULL, &fds, NULL, timeout->isInt ? &tv : NULL) == 1
                && getsockopt(sock, SOL_SOCKET, SO_ERROR, &err, &len) == 0 && err == 0)
                rc = 0;
        }
        if (rc == 0) {
            fcntl(sock, F_SETFL, 0);
            if (d->sock >= 0) close(d->sock);
            d->sock = sock;
            res = 0;
        } else {
            close(sock);
        }
    }
    freeaddrinfo(addr);
    return res;
}

static int sendFolder(Driver *d) {
    if (d->sock < 0) return 1;
    const char *folder = text(d, FOLDER_PATH);
    DIR *dir = opendir(folder);
    if (dir == NULL) return 3;
    int res = 0;
    struct dirent *entry;
    char path[4096], head[4096], buf[8192];
    while (res == 0 && (entry = readdir(dir)) != NULL) {
        struct stat st;
        snprintf(path, sizeof path, "%s/%s", folder, entry->d_name);
        if (stat(path, &st) != 0 || !S_ISREG(st.st_mode)) continue;
        FILE *f = fopen(path, "rb");
        if (f == NULL) { res = 3; break; }
        int n = snprintf(head, sizeof head, "%s/%s %lld\n",
                         text(d, FOLDER_ON_SCALE), entry->d_name, (long long) st.st_size);
        if (n >= (int) sizeof head) { fclose(f); res = 3; break; }
        res = sendAll(d->sock, head, (size_t) n) ? 4 : 0;
        size_t got;
        while (res == 0 && (got = fread(buf, 1, sizeof buf, f)) > 0)
            res = sendAll(d->sock, buf, got) ? 4 : 0;
        fclose(f);
    }
    closedir(dir);
    return res;
}

JNIEXPORT jlong JNICALL Java_driver_MertechPrintScalesDriver_create(JNIEnv *env, jobject self) {
    Driver *d = calloc(1, sizeof(Driver));
    if (d == NULL) return -1;
    d->sock = -1;
    return (jlong) (intptr_t) d;
}

JNIEXPORT jint JNICALL Java_driver_MertechPrintScalesDriver_executeCommand(
        JNIEnv *env, jobject self, jlong handle, jint command) {
    Driver *d = driverOf(handle);
    if (command == CONNECT) return connectTo(d);
    if (command == SEND_ALL_FILES_FROM_FOLDER) return sendFolder(d);
    if (d->sock < 0) return 1;
    char line[16];
    int n = snprintf(line, sizeof line, "%d\n", command);
    return sendAll(d->sock, line, (size_t) n) ? 4 : 0;
}

JNIEXPORT jint JNICALL Java_driver_MertechPrintScalesDriver_setIntParam(
        JNIEnv *env, jobject self, jlong handle, jint id, jint value) {
    Param *p = paramOf(handle, id);
    if (p == NULL) return -1;
    p->isInt = 1;
    p->iValue = value;
    return 0;
}

JNIEXPORT jint JNICALL Java_driver_MertechPrintScalesDriver_setStringParam(
        JNIEnv *env, jobject self, jlong handle, jint id, jstring value) {
    Param *p = paramOf(handle, id);
    if (p == NULL) return -1;
    const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
    int res = keepBytes(p, chars, (*env)->GetStringUTFLength(env, value));
    (*env)->ReleaseStringUTFChars(env, value, chars);
    return res;
}

JNIEXPORT jint JNICALL Java_driver_MertechPrintScalesDriver_setBytesArrayParam(
        JNIEnv *env, jobject self, jlong handle, jint id, jbyteArray value) {
    Param *p = paramOf(handle, id);
    if (p == NULL) return -1;
    jbyte *bytes = (*env)->GetByteArrayElements(env, value, NULL);
    int res = keepBytes(p, (const char *) bytes, (*env)->GetArrayLength(env, value));
    (*env)->ReleaseByteArrayElements(env, value, bytes, JNI_ABORT);
    return res;
}

JNIEXPORT jint JNICALL Java_driver_MertechPrintScalesDriver_getIntParam(
        JNIEnv *env, jobject self, jlong handle, jint id, jobject result) {
    Param *p = paramOf(handle, id);
    if (p == NULL || !p->isInt) return -1;
    jclass cls = (*env)->GetObjectClass(env, result);
    (*env)->SetIntField(env, result, (*env)->GetFieldID(env, cls, "iValue", "I"), p->iValue);
    (*env)->SetBooleanField(env, result, (*env)->GetFieldID(env, cls, "notFound", "Z"), JNI_FALSE);
    return 0;
}

JNIEXPORT jstring JNICALL Java_driver_MertechPrintScalesDriver_getStringParam(
        JNIEnv *env, jobject self, jlong handle, jint id) {
    Param *p = paramOf(handle, id);
    return (*env)->NewStringUTF(env, p != NULL && p->data != NULL ? p->data : "");
}

JNIEXPORT jbyteArray JNICALL Java_driver_MertechPrintScalesDriver_getBytesArrayParam(
        JNIEnv *env, jobject self, jlong handle, jint id) {
    Param *p = paramOf(handle, id);
    jsize size = p != NULL && p->data != NULL ? p->size : 0;
    jbyteArray array = (*env)->NewByteArray(env, size);
    if (size > 0) (*env)->SetByteArrayRegion(env, array, 0, size, (const jbyte *) p->data);
    return array;
}
