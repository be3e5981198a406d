package unnamed;

import java.lang.annotation.Annotation;

/** Implementation of the {@link Default} annotation. */
public final class DefaultAnnotation implements Default {

  /** Backing instance of this annotation. */
  public static final Default INSTANCE = new DefaultAnnotation();

  /**
   * Returns a variant of the given annotation set that includes the {@link Default} annotation.
   *
   * @return a different annotation array if {@link Default} is not present; otherwise {@code
   *     annotations} is returned
   */
  public static Annotation[] withMarker(Annotation[] annotations) {
    if (AnnotationUtils.containsType(annotations, Default.class)) {
      return annotations;
    }

    Annotation[] result = new Annotation[annotations.length + 1];
    result[0] = INSTANCE;
    System.arraycopy(annotations, 0, result, 1, annotations.length);
    return result;
  }

  @Override
  public Class<? extends Annotation> annotationType() {
    return Default.class;
  }

  @Override
  public String toString() {
    return "@" + Default.class.getName() + "()";
  }

  @Override
  public boolean equals(Object o) {
    return (o instanceof Default);
  }

  @Override
  public int hashCode() {
    return 0;
  }
}
