/*
 * Defines the phases a response passes through: Before, State, Engine, Receive, in that order.
 * Like the request pipeline, it uses Object as subject and HttpRequestBuilder as context. Its
 * phase objects are separate instances from the like-named ones in HttpRequestPipeline.
 */
package app.http;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.ktor.util.pipeline.Pipeline;
import io.ktor.util.pipeline.PipelinePhase;

public final class HttpResponsePipeline extends Pipeline<Object, HttpRequestBuilder> {
    public static final Companion companion = new Companion(null);
    public static final PipelinePhase BEFORE = new PipelinePhase("Before");
    public static final PipelinePhase STATE = new PipelinePhase("State");
    public static final PipelinePhase ENGINE = new PipelinePhase("Engine");
    public static final PipelinePhase RECEIVE = new PipelinePhase("Receive");

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }
    }

    /**
     * The order given to the Pipeline constructor is the order in which interceptors on these
     * phases run.
     */
    public HttpResponsePipeline() {
        super(BEFORE, STATE, ENGINE, RECEIVE);
    }
}
