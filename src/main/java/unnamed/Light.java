/*
 * Contract for a configurable light. Ambient and diffuse each take a float, Vec3, Vec4 or
 * Settings2, and specular takes a float, Vec3 or Vec4. Further setters cover the enabled state,
 * range, position, direction, cutoff, exponent, linear and quadratic attenuation, and offset.
 */
package unnamed;

public abstract interface Light {
  public abstract void setAmbient(float paramFloat);
  public abstract void setAmbient(Vec3 paramVec3);
  public abstract void setAmbient(Vec4 paramVec4);
  public abstract void setAmbient(Settings2 paramSettings2);
  public abstract void setEnabled(boolean paramBoolean);
  public abstract boolean isEnabled();
  public abstract void setDiffuse(float paramFloat);
  public abstract void setDiffuse(Vec3 paramVec3);
  public abstract void setDiffuse(Vec4 paramVec4);
  public abstract void setDiffuse(Settings2 paramSettings2);
  /**
   * A separate query from isEnabled; nothing in this contract ties the two together.
   */
  public abstract boolean isVisible();
  public abstract void setSpecular(float paramFloat);
  public abstract void setSpecular(Vec3 paramVec3);
  public abstract void setSpecular(Vec4 paramVec4);
  public abstract void setRange(float paramFloat);
  public abstract void setPosition(Vec3 paramVec3);

  public abstract void setDirection(Vec3 paramVec3);

  public abstract void setCutoff(float paramFloat);

  public abstract void setExponent(float paramFloat);

  public abstract void setAttenuationLinear(float paramFloat);

  public abstract void setAttenuationQuadratic(float paramFloat);

  public abstract void setOffset(Vec3 paramVec3);
}
