/*
 * Holds two face lists in one injected singleton so that every caller shares them: allFace stays
 * null until setAllFace is called, while myFace starts as an empty list.
 */
package com.ixralio.common.holder;

import com.ixralio.common.web.jt.response.FaceResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FaceHolder {
    private List<FaceResponse.Face> allFace;
    private List<FaceResponse.Face> myFace = new ArrayList<>();

    @Inject FaceHolder() {
    }

    public boolean hasMyFace() {
        return myFace.size() > 0;
    }

    public boolean hasAllFace() {
        // The null check is needed because allFace has no initial value, unlike myFace.
        return allFace != null && allFace.size() > 0;
    }

    public List<FaceResponse.Face> getAllFace() {
        return allFace;
    }

    public void setAllFace(List<FaceResponse.Face> allFace) {
        this.allFace = allFace;
    }

    public List<FaceResponse.Face> getMyFace() {
        return myFace;
    }

    public void setMyFace(List<FaceResponse.Face> myFace) {
        // Replaces the reference rather than copying into the held list, so a list obtained
        // earlier from getMyFace is no longer the held one.
        this.myFace = myFace;
    }
}
