/*
 * Stand-in for libgojni, the gomobile-built Go server library behind elsatia.Elsatia (not to be had
 * here): exactly the native methods the elsatia files declare, built by the Maven build with gcc.
 * runServer listens on 127.0.0.1:port, accepting and closing each connection, until closeServer;
 * the script and deleteOld arguments are not used. init keeps the LogCallback that every message
 * goes to. Go-side objects (LogHandler, MyFormatter, VoiceProperty) live in a table by refnum.
 * No Edge voice list (an empty JSON list) and no log server (uploadLog answers an error text).
 */
#include <jni.h>
#include <arpa/inet.h>
#include <ifaddrs.h>
#include <netinet/in.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <errno.h>
#include <sys/socket.h>
#include <unistd.h>

/* android.util.Log priorities */
#define LOG_INFO 4
#define LOG_ERROR 6

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static jobject log_callback; /* global ref, or NULL before init */
static int server_fd = -1;

/* A Go-side object: a VoiceProperty's fields, or a LogHandler's closed flag. */
typedef struct {
    jlong api;
    char *str[3]; /* SecondaryLocale, VoiceId, VoiceName */
    int closed;
} go_object;

static go_object **objects;
static go_object nil_object; /* answered, with an exception, for a refnum with no object */
static int object_count;
static char *synced_code; /* the code a ScriptCodeSyncServerCallback was pushed */

static void log_to(JNIEnv *env, int verbosity, const char *fmt, ...) {
    char text[512];
    va_list args;
    va_start(args, fmt);
    vsnprintf(text, sizeof text, fmt, args);
    va_end(args);
    pthread_mutex_lock(&lock);
    jobject cb = log_callback ? (*env)->NewLocalRef(env, log_callback) : NULL;
    pthread_mutex_unlock(&lock);
    if (cb == NULL) {
        return;
    }
    jclass cls = (*env)->FindClass(env, "elsatia/LogCallback");
    jmethodID log = (*env)->GetMethodID(env, cls, "log", "(ILjava/lang/String;)V");
    (*env)->CallVoidMethod(env, cb, log, (jint) verbosity, (*env)->NewStringUTF(env, text));
    (*env)->ExceptionClear(env);
}

/* Refnums start at 1; the object behind one never goes away. */
static jint new_object(void) {
    pthread_mutex_lock(&lock);
    objects = realloc(objects, (object_count + 1) * sizeof *objects);
    objects[object_count] = calloc(1, sizeof(go_object));
    jint refnum = ++object_count;
    pthread_mutex_unlock(&lock);
    return refnum;
}

static go_object *object_of(JNIEnv *env, jobject self) {
    jfieldID f = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, self), "refnum", "I");
    jint refnum = (*env)->GetIntField(env, self, f);
    pthread_mutex_lock(&lock);
    go_object *o = refnum >= 1 && refnum <= object_count ? objects[refnum - 1] : NULL;
    pthread_mutex_unlock(&lock);
    if (o == NULL) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalArgumentException"), "no Go object by that refnum");
        return &nil_object;
    }
    return o;
}

/* Replaces *slot with a copy of s (NULL for a null string). */
static void set_string(JNIEnv *env, char **slot, jstring s) {
    char *copy = NULL;
    if (s != NULL) {
        const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
        copy = strdup(chars);
        (*env)->ReleaseStringUTFChars(env, s, chars);
    }
    pthread_mutex_lock(&lock);
    free(*slot);
    *slot = copy;
    pthread_mutex_unlock(&lock);
}

/* A Go string is never nil: an unset one reads as "". */
static jstring get_string(JNIEnv *env, char **slot) {
    pthread_mutex_lock(&lock);
    jstring s = (*env)->NewStringUTF(env, *slot ? *slot : "");
    pthread_mutex_unlock(&lock);
    return s;
}

/* ---- elsatia.Elsatia ---- */

JNIEXPORT void JNICALL Java_elsatia_Elsatia__1init(JNIEnv *env, jclass cls) {
    /* nothing to start: there is no Go runtime here */
}

JNIEXPORT void JNICALL Java_elsatia_Elsatia_init(JNIEnv *env, jclass cls, jobject log) {
    jobject ref = log ? (*env)->NewGlobalRef(env, log) : NULL;
    pthread_mutex_lock(&lock);
    jobject old = log_callback;
    log_callback = ref;
    pthread_mutex_unlock(&lock);
    if (old) {
        (*env)->DeleteGlobalRef(env, old);
    }
}

JNIEXPORT void JNICALL Java_elsatia_Elsatia_runServer(JNIEnv *env, jclass cls, jlong port, jstring script,
                                                      jboolean deleteOld) {
    if (port < 0 || port > 65535) {
        log_to(env, LOG_ERROR, "runServer: invalid port %lld", (long long) port);
        return;
    }
    struct sockaddr_in addr = {0};
    addr.sin_family = AF_INET;
    addr.sin_port = htons((uint16_t) port);
    addr.sin_addr.s_addr = htonl(INADDR_LOOPBACK);
    int one = 1;
    /* the lock is held until the port is open, so a second call sees this server */
    pthread_mutex_lock(&lock);
    if (server_fd >= 0) {
        pthread_mutex_unlock(&lock);
        log_to(env, LOG_ERROR, "runServer: a server is already running");
        return;
    }
    int fd = socket(AF_INET, SOCK_STREAM, 0);
    setsockopt(fd, SOL_SOCKET, SO_REUSEADDR, &one, sizeof one);
    if (bind(fd, (struct sockaddr *) &addr, sizeof addr) != 0 || listen(fd, 16) != 0) {
        int err = errno;
        pthread_mutex_unlock(&lock);
        log_to(env, LOG_ERROR, "runServer: 127.0.0.1:%lld: %s", (long long) port, strerror(err));
        close(fd);
        return;
    }
    server_fd = fd;
    pthread_mutex_unlock(&lock);
    log_to(env, LOG_INFO, "server listening on 127.0.0.1:%lld", (long long) port);
    /* serves until closeServer shuts the socket down */
    int client;
    while ((client = accept(fd, NULL, NULL)) >= 0 || errno == EINTR) {
        if (client >= 0) {
            close(client);
        }
    }
    close(fd);
    log_to(env, LOG_INFO, "server closed");
}

JNIEXPORT void JNICALL Java_elsatia_Elsatia_closeServer(JNIEnv *env, jclass cls) {
    pthread_mutex_lock(&lock);
    if (server_fd >= 0) {
        shutdown(server_fd, SHUT_RDWR); /* wakes runServer's accept */
        server_fd = -1;
    }
    pthread_mutex_unlock(&lock);
}

JNIEXPORT jbyteArray JNICALL Java_elsatia_Elsatia_getEdgeVoices(JNIEnv *env, jclass cls) {
    static const char empty[] = "[]";
    jbyteArray voices = (*env)->NewByteArray(env, 2);
    (*env)->SetByteArrayRegion(env, voices, 0, 2, (const jbyte *) empty);
    return voices;
}

/* The first IPv4 address of a running interface other than loopback, else loopback's. */
JNIEXPORT jstring JNICALL Java_elsatia_Elsatia_getOutboundIP(JNIEnv *env, jclass cls) {
    char ip[INET_ADDRSTRLEN] = "127.0.0.1";
    struct ifaddrs *list, *i;
    if (getifaddrs(&list) == 0) {
        for (i = list; i != NULL; i = i->ifa_next) {
            if (i->ifa_addr && i->ifa_addr->sa_family == AF_INET) {
                struct in_addr a = ((struct sockaddr_in *) i->ifa_addr)->sin_addr;
                if (ntohl(a.s_addr) >> 24 != 127) {
                    inet_ntop(AF_INET, &a, ip, sizeof ip);
                    break;
                }
            }
        }
        freeifaddrs(list);
    }
    return (*env)->NewStringUTF(env, ip);
}

JNIEXPORT jstring JNICALL Java_elsatia_Elsatia_uploadLog(JNIEnv *env, jclass cls, jstring url) {
    return (*env)->NewStringUTF(env, "upload failed: no log server can be reached");
}

/* ---- Go implementations of the callbacks: they log, and keep the code pushed to them ---- */

static void proxy_log(JNIEnv *env, jint verbosity, jstring str) {
    const char *chars = (*env)->GetStringUTFChars(env, str, NULL);
    log_to(env, verbosity, "%s", chars);
    (*env)->ReleaseStringUTFChars(env, str, chars);
}

JNIEXPORT void JNICALL Java_elsatia_Elsatia_00024proxyLogCallback_log(JNIEnv *env, jobject self, jint v,
                                                                      jstring str) {
    proxy_log(env, v, str);
}

JNIEXPORT void JNICALL Java_elsatia_Elsatia_00024proxyScriptCodeSyncServerCallback_log(JNIEnv *env, jobject self,
                                                                                       jint v, jstring str) {
    proxy_log(env, v, str);
}

JNIEXPORT void JNICALL Java_elsatia_Elsatia_00024proxyScriptCodeSyncServerCallback_action(JNIEnv *env, jobject self,
                                                                                          jstring action,
                                                                                          jbyteArray data) {
    const char *chars = (*env)->GetStringUTFChars(env, action, NULL);
    log_to(env, LOG_INFO, "action %s", chars);
    (*env)->ReleaseStringUTFChars(env, action, chars);
}

JNIEXPORT jstring JNICALL Java_elsatia_Elsatia_00024proxyScriptCodeSyncServerCallback_pull(JNIEnv *env, jobject self) {
    return get_string(env, &synced_code);
}

JNIEXPORT void JNICALL Java_elsatia_Elsatia_00024proxyScriptCodeSyncServerCallback_push(JNIEnv *env, jobject self,
                                                                                        jstring code) {
    set_string(env, &synced_code, code);
}

JNIEXPORT void JNICALL Java_elsatia_Elsatia_00024proxySysTtsForwarderCallback_log(JNIEnv *env, jobject self,
                                                                                  jint v, jstring str) {
    proxy_log(env, v, str);
}

/* The Go side has no TTS engines of its own: no engines, voices or audio. */
JNIEXPORT void JNICALL Java_elsatia_Elsatia_00024proxySysTtsForwarderCallback_cancelAudio(JNIEnv *env, jobject self,
                                                                                          jstring pkgname) {
}

JNIEXPORT jstring JNICALL Java_elsatia_Elsatia_00024proxySysTtsForwarderCallback_getAudio(
    JNIEnv *env, jobject self, jstring voicename, jstring content, jstring pkgname, jint speechRate, jint pitch) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL Java_elsatia_Elsatia_00024proxySysTtsForwarderCallback_getEngines(JNIEnv *env,
                                                                                            jobject self) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL Java_elsatia_Elsatia_00024proxySysTtsForwarderCallback_getVoices(JNIEnv *env, jobject self,
                                                                                           jstring pkgname) {
    return (*env)->NewStringUTF(env, "");
}

/* ---- elsatia.LogHandler: writes go to the LogCallback until closed ---- */

JNIEXPORT jint JNICALL Java_elsatia_LogHandler__1_1New(JNIEnv *env, jclass cls) {
    return new_object();
}

JNIEXPORT void JNICALL Java_elsatia_LogHandler_close(JNIEnv *env, jobject self) {
    object_of(env, self)->closed = 1;
}

/* Answers the number of bytes written: none once closed. */
JNIEXPORT jlong JNICALL Java_elsatia_LogHandler_write(JNIEnv *env, jobject self, jbyteArray message) {
    if (object_of(env, self)->closed) {
        return 0;
    }
    jsize n = (*env)->GetArrayLength(env, message);
    char *text = malloc(n + 1);
    (*env)->GetByteArrayRegion(env, message, 0, n, (jbyte *) text);
    text[n] = 0;
    log_to(env, LOG_INFO, "%s", text);
    free(text);
    return n;
}

/* ---- elsatia.MyFormatter ---- */

JNIEXPORT jint JNICALL Java_elsatia_MyFormatter__1_1New(JNIEnv *env, jclass cls) {
    return new_object();
}

/* ---- elsatia.VoiceProperty ---- */

JNIEXPORT jint JNICALL Java_elsatia_VoiceProperty__1_1New(JNIEnv *env, jclass cls) {
    return new_object();
}

JNIEXPORT jlong JNICALL Java_elsatia_VoiceProperty_getApi(JNIEnv *env, jobject self) {
    return object_of(env, self)->api;
}

JNIEXPORT void JNICALL Java_elsatia_VoiceProperty_setApi(JNIEnv *env, jobject self, jlong v) {
    object_of(env, self)->api = v;
}

JNIEXPORT jstring JNICALL Java_elsatia_VoiceProperty_getSecondaryLocale(JNIEnv *env, jobject self) {
    return get_string(env, &object_of(env, self)->str[0]);
}

JNIEXPORT void JNICALL Java_elsatia_VoiceProperty_setSecondaryLocale(JNIEnv *env, jobject self, jstring v) {
    set_string(env, &object_of(env, self)->str[0], v);
}

JNIEXPORT jstring JNICALL Java_elsatia_VoiceProperty_getVoiceId(JNIEnv *env, jobject self) {
    return get_string(env, &object_of(env, self)->str[1]);
}

JNIEXPORT void JNICALL Java_elsatia_VoiceProperty_setVoiceId(JNIEnv *env, jobject self, jstring v) {
    set_string(env, &object_of(env, self)->str[1], v);
}

JNIEXPORT jstring JNICALL Java_elsatia_VoiceProperty_getVoiceName(JNIEnv *env, jobject self) {
    return get_string(env, &object_of(env, self)->str[2]);
}

JNIEXPORT void JNICALL Java_elsatia_VoiceProperty_setVoiceName(JNIEnv *env, jobject self, jstring v) {
    set_string(env, &object_of(env, self)->str[2], v);
}
