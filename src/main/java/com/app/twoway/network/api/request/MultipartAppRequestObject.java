/*
 * Sends a multipart entity as the request body. The content type, boundary included, is read from
 * the entity, and the body is produced by writing the entity out to bytes each time it is asked
 * for.
 */
package com.app.twoway.network.api.request;

import android.content.Context;

import com.android.volley.Response;
import com.app.twoway.network.api.AppRequest;

import org.apache.http.entity.mime.MultipartEntity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** An AppRequestObject whose body is a multipart entity. */
public class MultipartAppRequestObject extends AppRequestObject {

    private final MultipartEntity entity;

    public MultipartAppRequestObject(MultipartEntity entity, int method, String url, Response.ErrorListener l, String tag, AppRequest request, Context context) {
        super(null, method, url, l, tag, request, context);
        this.entity = entity;
    }

    @Override
    public String getBodyContentType() {
        return entity.getContentType().getValue();
    }

    @Override
    public byte[] getBody() {
        // The whole entity is buffered in memory before the bytes are returned for sending.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            entity.writeTo(bos);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bos.toByteArray();
    }
}
