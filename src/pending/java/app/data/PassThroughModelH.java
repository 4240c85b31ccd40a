package app.data;

import Ba.l_2;
import Ca.i_2;

import app.dto.TopicsResponse;

public final class PassThroughModelH implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        TopicsResponse topicsResponse = (TopicsResponse) obj;
        i_2.f(topicsResponse, "it");
        return topicsResponse;
    }
}
