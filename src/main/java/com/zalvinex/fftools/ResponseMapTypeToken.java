package com.zalvinex.fftools;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ResponseMapTypeToken extends TypeToken<HashMap<String, Object>> {
    final ServerResponseHandler owner;
    ResponseMapTypeToken(ServerResponseHandler owner) {
        this.owner = owner;
    }
}
