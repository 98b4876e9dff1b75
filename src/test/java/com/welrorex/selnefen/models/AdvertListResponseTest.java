/*
 * Checks that Gson fills AdvertListResponse and its Result rows from a list answer's JSON,
 * including mapping _id to getId, and that toString begins with the message.
 */
package com.welrorex.selnefen.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.welrorex.selnefen.models.AdvertListResponse.AdvertListResponse;
import com.welrorex.selnefen.models.AdvertListResponse.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvertListResponseTest {

    @Test
    public void listAnswerIsReadByItsSerializedNames() {
        String json = "{\"message\":\"ok\",\"count\":1,\"results\":[{\"_id\":\"a1\",\"advertNumber\":\"T-7\","
                + "\"status\":\"active\",\"imageNumber\":3,\"isChosen\":true}]}";
        AdvertListResponse response = new Gson().fromJson(json, AdvertListResponse.class);
        Result row = (Result) response.getResults().get(0);
        assertEquals("a1", row.getId());
        assertEquals("T-7", row.getAdvertNumber());
        assertEquals(Integer.valueOf(3), row.getImageNumber());
        assertTrue(row.getIsChosen());
        assertTrue(response.toString().startsWith("AdvertListResponse{message=ok"));
    }
}
