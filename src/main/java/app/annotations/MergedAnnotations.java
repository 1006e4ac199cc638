/*
 * Gathers the annotations of a reflected member into two maps keyed by annotation type, following
 * each annotation's own annotations recursively and skipping JDK meta-annotations. The constructor
 * fills declaredAnnotationMap first, because the inherited pass consults it to skip types already
 * seen. When getAnnotations and getDeclaredAnnotations return equal arrays, both fields point to
 * the same map; otherwise annotationMap is built separately. The AnnotatedElement queries read
 * only annotationMap, except getDeclaredAnnotations.
 */
package app.annotations;

import cn.hutool.core.annotation.AnnotationUtil;
import cn.hutool.core.map.TableMap;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.AnnotatedElement;
import java.util.Arrays;
import java.util.Map;
import java.util.function.Predicate;

/**
 * 为被注解的节点合并所有注解（包括直接注解以及注解类型上的注解）
 */
@SuppressWarnings("null")
public final class MergedAnnotations implements AnnotatedElement, Serializable {
  /**
   * Optional test applied before storing an annotation; null means every non-skipped annotation is
   * stored, and the shown constructors never set it.
   */
  public final Predicate<Annotation> filter;
  /**
   * 合并节点上所有注解（包括继承和直接声明的）, 被忽略的元注解除外
   */
  public Map<Class<? extends Annotation>, Annotation> annotationMap;

  /**
   * 节点直接声明的注解
   */
  public TableMap<Class<? extends Annotation>, Annotation> declaredAnnotationMap;

  public MergedAnnotations(AccessibleObject node) {
    this.filter = null;

    Annotation[] declaredAnnotations = node.getDeclaredAnnotations();
    this.declaredAnnotationMap = new TableMap<>();
    this.addDeclaredAnnotations(declaredAnnotations);

    Annotation[] annotations = node.getAnnotations();

    // 如果两个数组相同, 不需要额外遍历一次其继承注解
    if (Arrays.equals(declaredAnnotations, annotations)) {
      // Sharing one map means a later put through either field is visible through both.
      this.annotationMap = this.declaredAnnotationMap;
    } else {
      this.annotationMap = new TableMap<>();
      // In this branch annotationMap only receives types absent from declaredAnnotationMap.
      this.addInheritedAnnotations(annotations);
    }
  }

  public final void addInheritedAnnotations(Annotation[] annotations) {
    for (final Annotation annotation : annotations) {
      final Class<? extends Annotation> annotationType = annotation.annotationType();

      // skip ignored meta annotations and annotations already declared
      if (AnnotationUtil.isJdkMetaAnnotation(annotationType) || this.declaredAnnotationMap.containsKey(annotationType))
        continue;

      // A rejected annotation is not stored, yet its own annotations are still walked.
      boolean include = this.filter == null || this.filter.test(annotation);
      if (include)
        this.annotationMap.put(annotationType, annotation);

      // also collect the annotations on the annotation type
      this.addInheritedAnnotations(annotationType.getAnnotations());
    }
  }

  public final void addDeclaredAnnotations(Annotation[] annotations) {
    for (final Annotation localAnnotation : annotations) {
      final Class<? extends Annotation> localAnnotationType = localAnnotation.annotationType();
      // Types already present are skipped, so a type reached through two paths is stored once,
      // keeping the first instance found.
      if (AnnotationUtil.isJdkMetaAnnotation(localAnnotationType) || this.declaredAnnotationMap.containsKey(localAnnotationType))
        continue;
      boolean include = this.filter == null || this.filter.test(localAnnotation);
      if (include)
        this.declaredAnnotationMap.put(localAnnotationType, localAnnotation);
      this.addDeclaredAnnotations(localAnnotationType.getDeclaredAnnotations());
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public final <T extends Annotation> T getAnnotation(final Class<T> annotationClass) {
    final Annotation annotation = this.annotationMap.get(annotationClass);
    // Returns null when the type was not collected; the unchecked cast holds because each key is
    // the annotationType of its value.
    return annotation == null ? null : (T) annotation;
  }

  @Override
  public final Annotation[] getAnnotations() {
    return this.annotationMap.values().toArray(new Annotation[0]);
  }

  @Override
  public final Annotation[] getDeclaredAnnotations() {
    return this.declaredAnnotationMap.values().toArray(new Annotation[0]);
  }

  @Override
  public final boolean isAnnotationPresent(Class<? extends Annotation> annotationClass) {
    return this.annotationMap.containsKey(annotationClass);
  }

  public MergedAnnotations() {
    // Always throws NullPointerException, so instances only come from the AccessibleObject
    // constructor.
    throw null;
  }
}
