/*
 * Maps any throwable from the version check to VersionResponse.getDefaultVersionResponse(), so a
 * stream using it emits a default response instead of an error.
 */
package app.fetch;

import io.reactivex.functions.Function;

import jp.co.jalmevel.emtgapp.api.entities.VersionResponse;

public final class VersionFallbackFunction implements Function<Throwable, VersionResponse> {

    /**
     * The function holds no state, so one shared instance serves every use.
     */
    public static final VersionFallbackFunction INSTANCE = new VersionFallbackFunction();

    @Override // io.reactivex.functions.Function
    public final VersionResponse apply(Throwable error) {
        return VersionResponse.getDefaultVersionResponse();
    }
}
