package jp.co.jalmevel.emtgapp.api.entities;

import com.google.gson.annotations.SerializedName;

/** The answer to adding points: return code "1" means they were added. */
public class EmtgAddPointResponse {
    @SerializedName("return_code")
    private String returnCode;

    public String getReturnCode() { return returnCode; }
}
