/*
 * Defines the ordered phases a request passes through, with Object as the pipeline subject and
 * HttpRequestBuilder as the shared context. Interceptors registered on a phase run when the
 * pipeline reaches that phase. The phases run in the order Before, State, Transform, Render, Send.
 */
package app.http;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.ktor.util.pipeline.Pipeline;
import io.ktor.util.pipeline.PipelinePhase;

public final class HttpRequestPipeline extends Pipeline<Object, HttpRequestBuilder> {
    public static final Companion companion = new Companion(null);

    public static final PipelinePhase BEFORE = new PipelinePhase("Before");
    public static final PipelinePhase STATE = new PipelinePhase("State");
    public static final PipelinePhase TRANSFORM = new PipelinePhase("Transform");
    public static final PipelinePhase RENDER = new PipelinePhase("Render");
    public static final PipelinePhase SEND = new PipelinePhase("Send");

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }
    }

    /**
     * This argument list fixes the phase order. A new phase must be placed here or inserted
     * relative to an existing phase.
     */
    public HttpRequestPipeline() {
        super(BEFORE, STATE, TRANSFORM, RENDER, SEND);
    }
}
