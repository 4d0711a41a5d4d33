// Stand-in for Sceneform, a renderer that is not served here: nodes keep their transforms, and the
// views of view renderables are shown as plain views in the scene view. Not Sceneform itself.
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;

/** A node of the scene, with a renderable and its place relative to its parent. */
public class Node extends NodeParent {
    private NodeParent parent;
    private Renderable renderable;
    private Vector3 localPosition = new Vector3();
    private Quaternion localRotation = new Quaternion();
    private Vector3 localScale = new Vector3(1f, 1f, 1f);

    public void setParent(NodeParent parent) {
        if (this.parent != null) {
            this.parent.children.remove(this);
        }
        this.parent = parent;
        if (parent != null && !parent.children.contains(this)) {
            parent.children.add(this);
        }
    }

    /**
     * Package-private in this stub, while Sceneform's Node makes getRenderable public.
     */
    Renderable getRenderable() {
        return renderable;
    }

    /**
     * This stub only keeps the reference, while Sceneform's Node also builds the instance it draws
     * and takes its collision shape from the renderable.
     */
    public void setRenderable(Renderable renderable) {
        this.renderable = renderable;
    }

    /** Called once a frame while the node is in the scene. */
    public void onUpdate(FrameTime frameTime) {
    }

    public Vector3 getLocalPosition() {
        return copy(localPosition);
    }

    public void setLocalPosition(Vector3 position) {
        localPosition = copy(position);
    }

    public Quaternion getLocalRotation() {
        return new Quaternion(localRotation.x, localRotation.y, localRotation.z, localRotation.w);
    }

    public void setLocalRotation(Quaternion rotation) {
        localRotation = new Quaternion(rotation.x, rotation.y, rotation.z, rotation.w);
    }

    public Vector3 getLocalScale() {
        return copy(localScale);
    }

    public void setLocalScale(Vector3 scale) {
        localScale = copy(scale);
    }

    private Node parentNode() {
        return parent instanceof Node ? (Node) parent : null;
    }

    public Vector3 getWorldPosition() {
        Node p = parentNode();
        if (p == null) {
            return getLocalPosition();
        }
        Vector3 scaled = times(p.getWorldScale(), localPosition);
        Vector3 turned = p.getWorldRotation().rotateVector(scaled);
        Vector3 origin = p.getWorldPosition();
        return new Vector3(origin.x + turned.x, origin.y + turned.y, origin.z + turned.z);
    }

    public void setWorldPosition(Vector3 position) {
        Node p = parentNode();
        if (p == null) {
            setLocalPosition(position);
            return;
        }
        Vector3 origin = p.getWorldPosition();
        Vector3 offset = new Vector3(position.x - origin.x, position.y - origin.y, position.z - origin.z);
        Vector3 turned = p.getWorldRotation().inverted().rotateVector(offset);
        Vector3 scale = p.getWorldScale();
        localPosition = new Vector3(turned.x / scale.x, turned.y / scale.y, turned.z / scale.z);
    }

    public Quaternion getWorldRotation() {
        Node p = parentNode();
        return p == null ? getLocalRotation() : Quaternion.multiply(p.getWorldRotation(), localRotation);
    }

    public void setWorldRotation(Quaternion rotation) {
        Node p = parentNode();
        setLocalRotation(p == null ? rotation : Quaternion.multiply(p.getWorldRotation().inverted(), rotation));
    }

    /**
     * Package-private in this stub, while Sceneform's Node offers getWorldScale publicly.
     */
    Vector3 getWorldScale() {
        Node p = parentNode();
        return p == null ? getLocalScale() : times(p.getWorldScale(), localScale);
    }

    public void setWorldScale(Vector3 scale) {
        Node p = parentNode();
        Vector3 parentScale = p == null ? new Vector3(1f, 1f, 1f) : p.getWorldScale();
        localScale = new Vector3(scale.x / parentScale.x, scale.y / parentScale.y, scale.z / parentScale.z);
    }

    private static Vector3 copy(Vector3 v) {
        return new Vector3(v.x, v.y, v.z);
    }

    private static Vector3 times(Vector3 a, Vector3 b) {
        return new Vector3(a.x * b.x, a.y * b.y, a.z * b.z);
    }
}
