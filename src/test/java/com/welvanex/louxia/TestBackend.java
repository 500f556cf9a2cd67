package com.welvanex.louxia;

import com.welvanex.louxia.data.source.http.RetrofitClient;

import java.nio.file.Paths;

import stubserver.BackendServer;

/** Starts the backend replacement once on a free port and points the app's base-URL setting at it. */
public final class TestBackend {

    private static BackendServer server;

    public static synchronized BackendServer start() {
        if (server == null) {
            server = BackendServer.start(0, Paths.get("stubs/server/seed.json"));
        }
        RetrofitClient.setBaseUrl(server.baseUrl());
        return server;
    }
}
